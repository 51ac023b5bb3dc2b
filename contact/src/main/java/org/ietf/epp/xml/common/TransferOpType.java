/*
 * Transfer operations, each written as its lowercase op attribute value through @XmlEnumValue.
 */
package org.ietf.epp.xml.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for transferOpType simple type.
 */
@XmlType(name = "transferOpType")
@XmlEnum
public enum TransferOpType {

  @XmlEnumValue("approve")
  APPROVE,
  @XmlEnumValue("cancel")
  CANCEL,
  @XmlEnumValue("query")
  QUERY,
  @XmlEnumValue("reject")
  REJECT,
  @XmlEnumValue("request")
  REQUEST;
}
