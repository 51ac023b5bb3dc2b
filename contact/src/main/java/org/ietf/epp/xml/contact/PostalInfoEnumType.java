/*
 * Restricts the type attribute of a postalInfo element to the literals loc and int.
 */
package org.ietf.epp.xml.contact;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for postalInfoEnumType simple type.
 */
@XmlType(name = "postalInfoEnumType")
@XmlEnum
public enum PostalInfoEnumType {

  @XmlEnumValue("loc")
  LOC,
  @XmlEnumValue("int")
  INT;
}
