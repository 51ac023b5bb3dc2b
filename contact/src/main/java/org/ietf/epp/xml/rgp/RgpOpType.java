/*
 * Restricts the restore op attribute to the literals request and report.
 */
package org.ietf.epp.xml.rgp;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for rgpOpType simple type.
 */
@XmlType(name = "rgpOpType")
@XmlEnum
public enum RgpOpType {

  @XmlEnumValue("request")
  REQUEST,
  @XmlEnumValue("report")
  REPORT;
}
