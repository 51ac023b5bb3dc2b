/*
 * Enumerates the RGP status values. JAXB maps each constant to and from the text in its
 * XmlEnumValue. The constructor stores the same text, so value() returns it; for example,
 * REDEMPTION_PERIOD gives "redemptionPeriod".
 */
package org.ietf.epp.xml.rgp;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for statusValueType simple type.
 */
@XmlType(name = "statusValueType")
@XmlEnum
public enum StatusValueType {

  @XmlEnumValue("addPeriod")
  ADD_PERIOD("addPeriod"),
  @XmlEnumValue("autoRenewPeriod")
  AUTO_RENEW_PERIOD("autoRenewPeriod"),
  @XmlEnumValue("renewPeriod")
  RENEW_PERIOD("renewPeriod"),
  @XmlEnumValue("transferPeriod")
  TRANSFER_PERIOD("transferPeriod"),
  @XmlEnumValue("pendingDelete")
  PENDING_DELETE("pendingDelete"),
  @XmlEnumValue("pendingRestore")
  PENDING_RESTORE("pendingRestore"),
  @XmlEnumValue("redemptionPeriod")
  REDEMPTION_PERIOD("redemptionPeriod");

  private final String value;

  StatusValueType(String v) {
    value = v;
  }

  public String value() {
    return value;
  }
}
