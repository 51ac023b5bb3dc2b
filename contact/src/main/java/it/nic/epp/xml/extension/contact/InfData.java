/*
 * Binds the infData element of the extcon namespace: the consent flag plus an
 * OptionalRegistrantType, both null when absent. It passes itself to a visitor.
 */
package it.nic.epp.xml.extension.contact;

import it.nic.epp.xml.visitor.Visitable;
import it.nic.epp.xml.visitor.Visitor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

/**
 * Java class for the infData element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"consentForPublishing", "registrant"})
@XmlRootElement(name = "infData")
@Getter
@Setter
public class InfData implements Visitable {

  // The Lombok getter is turned off because, for a Boolean wrapper, Lombok would name it
  // getConsentForPublishing; the hand-written isConsentForPublishing takes its place.
  @Getter(AccessLevel.NONE)
  protected Boolean consentForPublishing;
  protected OptionalRegistrantType registrant;

  /**
   * Gets the value of the consentForPublishing property; null when the element is absent.
   */
  public Boolean isConsentForPublishing() {
    return consentForPublishing;
  }

  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}
