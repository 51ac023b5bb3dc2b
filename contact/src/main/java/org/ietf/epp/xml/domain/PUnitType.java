package org.ietf.epp.xml.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for pUnitType simple type.
 */
@XmlType(name = "pUnitType")
@XmlEnum
public enum PUnitType {

  @XmlEnumValue("y")
  Y,
  @XmlEnumValue("m")
  M;
}
