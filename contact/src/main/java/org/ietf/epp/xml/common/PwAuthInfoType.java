/*
 * An authorization password held as element text, with an optional roid attribute.
 */
package org.ietf.epp.xml.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for pwAuthInfoType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pwAuthInfoType")
@Getter
@Setter
public class PwAuthInfoType {

  @XmlValue
  protected String value;
  @XmlAttribute
  protected String roid;
}
