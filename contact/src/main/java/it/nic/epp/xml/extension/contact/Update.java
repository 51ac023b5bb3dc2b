package it.nic.epp.xml.extension.contact;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

/**
 * Java class for the update element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"consentForPublishing", "registrant"})
@XmlRootElement(name = "update")
@Getter
@Setter
public class Update {

  @Getter(AccessLevel.NONE)
  protected Boolean consentForPublishing;
  protected OptionalRegistrantType registrant;

  /**
   * Gets the value of the consentForPublishing property; null when the element is absent.
   */
  public Boolean isConsentForPublishing() {
    return consentForPublishing;
  }
}
