/*
 * Plain text with an optional lang attribute, used for result messages and for reasons.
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
 * Java class for msgType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "msgType")
@Getter
@Setter
public class MsgType {

  @XmlValue
  protected String value;
  @XmlAttribute(name = "lang")
  protected String lang;
}
