/*
 * Binds the create element of the extcon namespace: an optional consent flag followed by a
 * RegistrantType. The flag is a Boolean rather than a boolean, so it can be left out as null.
 */
package it.nic.epp.xml.extension.contact;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for the create element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"consentForPublishing", "registrant"})
@XmlRootElement(name = "create")
@Getter
@Setter
public class Create {

  protected Boolean consentForPublishing;
  protected RegistrantType registrant;
}
