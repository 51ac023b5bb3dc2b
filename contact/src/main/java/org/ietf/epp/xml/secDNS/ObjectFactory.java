/*
 * JAXB registry for the secDNS package: plain factory methods build each bound type, and two
 * element declarations let one DsOrKeyType serve as both the create and the infData root element.
 */
package org.ietf.epp.xml.secDNS;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory of the element and type classes of this package, which JAXB reads as its registry.
 */
@XmlRegistry
public class ObjectFactory {

  private static final String NAMESPACE = "urn:ietf:params:xml:ns:secDNS-1.1";
  /**
   * These names must match the XmlElementDecl names below, since each factory method puts its
   * QName on the JAXBElement it returns.
   */
  private static final QName _Create_QNAME = new QName(NAMESPACE, "create");
  private static final QName _InfData_QNAME = new QName(NAMESPACE, "infData");

  public Update createUpdate() {
    return new Update();
  }

  public RemType createRemType() {
    return new RemType();
  }

  public DsOrKeyType createDsOrKeyType() {
    return new DsOrKeyType();
  }

  public DsDataType createDsDataType() {
    return new DsDataType();
  }

  @XmlElementDecl(namespace = NAMESPACE, name = "create")
  public JAXBElement<DsOrKeyType> createCreate(DsOrKeyType value) {
    // A null scope makes the element global, and the declared type DsOrKeyType is what JAXB uses
    // to write the value.
    return new JAXBElement<>(_Create_QNAME, DsOrKeyType.class, null, value);
  }

  @XmlElementDecl(namespace = NAMESPACE, name = "infData")
  public JAXBElement<DsOrKeyType> createInfData(DsOrKeyType value) {
    return new JAXBElement<>(_InfData_QNAME, DsOrKeyType.class, null, value);
  }
}
