/*
 * Maps a domain contact reference: the contact id as text and its role in the type attribute.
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
 * Java class for contactType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contactType")
@Getter
@Setter
public class ContactType {

  @XmlValue
  protected String value;
  /**
   * A null role writes no type attribute.
   */
  @XmlAttribute
  protected ContactAttrType type;
}
