/*
 * Values of the op attribute on infContacts; all maps to ALL and registrant maps to REGISTRANT,
 * through the @XmlEnumValue text.
 */
package it.nic.epp.xml.extension.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for infContactsOpType simple type.
 */
@XmlType(name = "infContactsOpType")
@XmlEnum
public enum InfContactsOpType {

  @XmlEnumValue("all")
  ALL,
  @XmlEnumValue("registrant")
  REGISTRANT;
}
