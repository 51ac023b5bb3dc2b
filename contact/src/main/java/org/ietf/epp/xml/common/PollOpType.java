/*
 * Poll operations, each written as its lowercase op value, ack or req, through @XmlEnumValue.
 */
package org.ietf.epp.xml.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for pollOpType simple type.
 */
@XmlType(name = "pollOpType")
@XmlEnum
public enum PollOpType {

  @XmlEnumValue("ack")
  ACK,
  @XmlEnumValue("req")
  REQ;
}
