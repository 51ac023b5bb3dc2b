/*
 * Maps the name element of an info command: the name as text plus a hosts attribute.
 */
package org.ietf.epp.xml.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for infoNameType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "infoNameType")
@Getter
@Setter
public class InfoNameType {

  @XmlValue
  protected String value;
  /**
   * No enum restricts hosts, so any string binds and is written back unchanged.
   */
  @XmlAttribute
  protected String hosts;
}
