/*
 * Registry that JAXB reads when EppContext builds its context from this package's factory. Each
 * create method returns a new, empty element object. createReasonCode wraps an Integer as a
 * reasonCode element, because that element has no class of its own.
 */
package it.nic.epp.xml.extension;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory of the element and type classes of this package, which JAXB reads as its registry.
 */
@XmlRegistry
public class ObjectFactory {

  private static final String NAMESPACE = "http://www.nic.it/ITNIC-EPP/extepp-2.0";
  private static final QName _ReasonCode_QNAME = new QName(NAMESPACE, "reasonCode");

  public CreditMsgData createCreditMsgData() {
    return new CreditMsgData();
  }

  public PasswdReminder createPasswdReminder() {
    return new PasswdReminder();
  }

  public WrongNamespaceReminder createWrongNamespaceReminder() {
    return new WrongNamespaceReminder();
  }

  public WrongValue createWrongValue() {
    return new WrongValue();
  }

  @XmlElementDecl(namespace = NAMESPACE, name = "reasonCode")
  public JAXBElement<Integer> createReasonCode(Integer value) {
    // A null scope makes JAXBElement treat reasonCode as a global element.
    return new JAXBElement<>(_ReasonCode_QNAME, Integer.class, null, value);
  }
}
