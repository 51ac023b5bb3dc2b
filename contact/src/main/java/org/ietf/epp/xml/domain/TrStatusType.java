/*
 * Lists the transfer status literals carried by TrnData, from pending through the client and
 * server outcomes.
 */
package org.ietf.epp.xml.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for trStatusType simple type.
 */
@XmlType(name = "trStatusType")
@XmlEnum
public enum TrStatusType {

  @XmlEnumValue("clientApproved")
  CLIENT_APPROVED("clientApproved"),
  @XmlEnumValue("clientCancelled")
  CLIENT_CANCELLED("clientCancelled"),
  @XmlEnumValue("clientRejected")
  CLIENT_REJECTED("clientRejected"),
  @XmlEnumValue("pending")
  PENDING("pending"),
  @XmlEnumValue("serverApproved")
  SERVER_APPROVED("serverApproved"),
  @XmlEnumValue("serverCancelled")
  SERVER_CANCELLED("serverCancelled");

  private final String value;

  TrStatusType(String v) {
    value = v;
  }

  public String value() {
    return value;
  }
}
