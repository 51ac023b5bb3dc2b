/*
 * Maps a checked name: the name as text plus an avail attribute.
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
 * Java class for checkNameType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkNameType")
@Getter
@Setter
public class CheckNameType {

  @XmlValue
  protected String value;
  /**
   * Primitive, so a missing avail reads as false and the attribute is always written.
   */
  @XmlAttribute
  protected boolean avail;
}
