package org.ietf.epp.xml.host;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ipType simple type.
 */
@XmlType(name = "ipType")
@XmlEnum
public enum IpType {

  @XmlEnumValue("v4")
  V_4,
  @XmlEnumValue("v6")
  V_6;
}
