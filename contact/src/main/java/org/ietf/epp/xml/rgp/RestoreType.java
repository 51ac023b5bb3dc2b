/*
 * Maps a restore element whose only bound content is the op attribute, request or report.
 */
package org.ietf.epp.xml.rgp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for restoreType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "restoreType")
@Getter
@Setter
public class RestoreType {

  /**
   * A null op is left out.
   */
  @XmlAttribute
  protected RgpOpType op;
}
