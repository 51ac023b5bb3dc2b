/*
 * Values of the s attribute of ownStatus. JAXB maps the text through @XmlEnumValue, and value()
 * returns the same text for callers.
 */
package it.nic.epp.xml.extension.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ownStatusValueType simple type.
 */
@XmlType(name = "ownStatusValueType")
@XmlEnum
public enum OwnStatusValueType {

  @XmlEnumValue("bulk")
  BULK("bulk"),
  @XmlEnumValue("challenged")
  CHALLENGED("challenged"),
  @XmlEnumValue("deleted")
  DELETED("deleted"),
  @XmlEnumValue("dnsHold")
  DNS_HOLD("dnsHold"),
  @XmlEnumValue("noRegistrar")
  NO_REGISTRAR("noRegistrar"),
  @XmlEnumValue("notRenewed")
  NOT_RENEWED("notRenewed"),
  @XmlEnumValue("revoked")
  REVOKED("revoked"),
  @XmlEnumValue("toBeReassigned")
  TO_BE_REASSIGNED("toBeReassigned");

  private final String value;

  OwnStatusValueType(String v) {
    value = v;
  }

  public String value() {
    return value;
  }
}
