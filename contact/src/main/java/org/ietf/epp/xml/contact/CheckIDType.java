/*
 * A checked id held as element text, with an avail attribute.
 */
package org.ietf.epp.xml.contact;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for checkIDType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkIDType")
@Getter
@Setter
public class CheckIDType {

  @XmlValue
  protected String value;
  /**
   * A primitive boolean, so a missing avail attribute reads as false and a value is always
   * written.
   */
  @XmlAttribute
  protected boolean avail;
}
