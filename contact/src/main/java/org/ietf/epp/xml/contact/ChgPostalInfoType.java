/*
 * Postal info fields to change: name, org and addr elements with a type attribute, where fields
 * left null are not written.
 */
package org.ietf.epp.xml.contact;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for chgPostalInfoType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chgPostalInfoType", propOrder = {"name", "org", "addr"})
@Getter
@Setter
public class ChgPostalInfoType {

  protected String name;
  protected String org;
  protected AddrType addr;
  // An unset type leaves the attribute out.
  @XmlAttribute
  protected PostalInfoEnumType type;
}
