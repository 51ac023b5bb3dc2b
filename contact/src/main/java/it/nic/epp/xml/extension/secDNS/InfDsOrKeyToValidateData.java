/*
 * Binds infDsOrKeyToValidateData: a core secDNS DsOrKeyType followed by a remAll element. It
 * passes itself to a visitor.
 */
package it.nic.epp.xml.extension.secDNS;

import it.nic.epp.xml.visitor.Visitable;
import it.nic.epp.xml.visitor.Visitor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

import org.ietf.epp.xml.secDNS.DsOrKeyType;

/**
 * Java class for the infDsOrKeyToValidateData element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"dsOrKeysToValidate", "remAll"})
@XmlRootElement(name = "infDsOrKeyToValidateData")
@Getter
@Setter
public class InfDsOrKeyToValidateData implements Visitable {

  protected DsOrKeyType dsOrKeysToValidate;
  // Typed as Object, so JAXB binds remAll as xs:anyType; it is null when the element is absent.
  protected Object remAll;

  // The DsOrKeyType inside has its own overload in BaseVisitor, but it is not visited from here.
  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}
