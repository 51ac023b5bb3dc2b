/*
 * Binds the infContacts element, which has no child content and only an op attribute. op is null
 * when the attribute is absent; otherwise it is ALL or REGISTRANT.
 */
package it.nic.epp.xml.extension.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for the infContacts element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "infContacts")
@Getter
@Setter
public class InfContacts {

  @XmlAttribute
  protected InfContactsOpType op;
}
