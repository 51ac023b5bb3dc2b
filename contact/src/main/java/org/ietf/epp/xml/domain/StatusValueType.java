/*
 * Lists the status literals a domain may carry, including the hold, renew and inactive values that
 * the contact enum lacks, but not linked. JAXB binds through each @XmlEnumValue; value and
 * fromValue convert by hand using the same literals.
 */
package org.ietf.epp.xml.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for statusValueType simple type.
 */
@XmlType(name = "statusValueType")
@XmlEnum
public enum StatusValueType {

  @XmlEnumValue("clientDeleteProhibited")
  CLIENT_DELETE_PROHIBITED("clientDeleteProhibited"),
  @XmlEnumValue("clientHold")
  CLIENT_HOLD("clientHold"),
  @XmlEnumValue("clientRenewProhibited")
  CLIENT_RENEW_PROHIBITED("clientRenewProhibited"),
  @XmlEnumValue("clientTransferProhibited")
  CLIENT_TRANSFER_PROHIBITED("clientTransferProhibited"),
  @XmlEnumValue("clientUpdateProhibited")
  CLIENT_UPDATE_PROHIBITED("clientUpdateProhibited"),
  @XmlEnumValue("inactive")
  INACTIVE("inactive"),
  @XmlEnumValue("ok")
  OK("ok"),
  @XmlEnumValue("pendingCreate")
  PENDING_CREATE("pendingCreate"),
  @XmlEnumValue("pendingDelete")
  PENDING_DELETE("pendingDelete"),
  @XmlEnumValue("pendingRenew")
  PENDING_RENEW("pendingRenew"),
  @XmlEnumValue("pendingTransfer")
  PENDING_TRANSFER("pendingTransfer"),
  @XmlEnumValue("pendingUpdate")
  PENDING_UPDATE("pendingUpdate"),
  @XmlEnumValue("serverDeleteProhibited")
  SERVER_DELETE_PROHIBITED("serverDeleteProhibited"),
  @XmlEnumValue("serverHold")
  SERVER_HOLD("serverHold"),
  @XmlEnumValue("serverRenewProhibited")
  SERVER_RENEW_PROHIBITED("serverRenewProhibited"),
  @XmlEnumValue("serverTransferProhibited")
  SERVER_TRANSFER_PROHIBITED("serverTransferProhibited"),
  @XmlEnumValue("serverUpdateProhibited")
  SERVER_UPDATE_PROHIBITED("serverUpdateProhibited");

  private final String value;

  StatusValueType(String v) {
    value = v;
  }

  public String value() {
    return value;
  }

  /**
   * Throws IllegalArgumentException for a string that is not one of the values.
   */
  public static StatusValueType fromValue(String v) {
    // Checks the constants in declaration order. fromValue("clientHold") returns CLIENT_HOLD,
    // while a case mismatch such as "clienthold" falls through.
    for (StatusValueType c : StatusValueType.values()) {
      // Comparing from the constant side means a null v matches nothing instead of throwing
      // NullPointerException here.
      if (c.value.equals(v)) {
        return c;
      }
    }
    // The exception message is the rejected string itself, or null for null input.
    throw new IllegalArgumentException(v);
  }
}
