/*
 * Restricts a domain contact's type attribute to the role literals admin, billing and tech.
 */
package org.ietf.epp.xml.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for contactAttrType simple type.
 */
@XmlType(name = "contactAttrType")
@XmlEnum
public enum ContactAttrType {

  @XmlEnumValue("admin")
  ADMIN,
  @XmlEnumValue("billing")
  BILLING,
  @XmlEnumValue("tech")
  TECH;
}
