/*
 * Values of the type attribute of a domain contact; JAXB maps admin and tech to these constants
 * through @XmlEnumValue.
 */
package it.nic.epp.xml.extension.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for infContactAttrType simple type.
 */
@XmlType(name = "infContactAttrType")
@XmlEnum
public enum InfContactAttrType {

  @XmlEnumValue("admin")
  ADMIN,
  @XmlEnumValue("tech")
  TECH;
}
