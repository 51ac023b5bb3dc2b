/*
 * JAXB binding for an RGP status element, whose one attribute s holds a StatusValueType that is
 * read and written as that enum's XML text.
 */
package org.ietf.epp.xml.rgp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for statusType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "statusType")
@Getter
@Setter
public class RgpStatusType {

  @XmlAttribute
  protected StatusValueType s;
}
