/*
 * Registers the contact package's classes with JAXB and supplies a no-argument creator for each.
 * It also declares the info element, which has no class of its own. JAXB reads this registry when
 * it builds a context for the package.
 */
package org.ietf.epp.xml.contact;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory of the element and type classes of this package, which JAXB reads as its registry.
 */
@XmlRegistry
public class ObjectFactory {

  private static final String NAMESPACE = "urn:ietf:params:xml:ns:contact-1.0";
  private static final QName _Info_QNAME = new QName(NAMESPACE, "info");

  public Check createCheck() {
    return new Check();
  }

  public Create createCreate() {
    return new Create();
  }

  public Delete createDelete() {
    return new Delete();
  }

  public Update createUpdate() {
    return new Update();
  }

  public AuthIDType createAuthIDType() {
    return new AuthIDType();
  }

  public AuthInfoType createAuthInfoType() {
    return new AuthInfoType();
  }

  public E164Type createE164Type() {
    return new E164Type();
  }

  public AddrType createAddrType() {
    return new AddrType();
  }

  public PostalInfoType createPostalInfoType() {
    return new PostalInfoType();
  }

  public ChgType createChgType() {
    return new ChgType();
  }

  public ChgPostalInfoType createChgPostalInfoType() {
    return new ChgPostalInfoType();
  }

  public AddRemType createAddRemType() {
    return new AddRemType();
  }

  public StatusType createStatusType() {
    return new StatusType();
  }

  public ChkData createChkData() {
    return new ChkData();
  }

  public CreData createCreData() {
    return new CreData();
  }

  public InfData createInfData() {
    return new InfData();
  }

  /**
   * Wraps an AuthIDType in a JAXBElement named info. The null scope makes it a global element, so
   * JAXB unmarshals a top-level info into JAXBElement<AuthIDType> and marshals one back out.
   */
  @XmlElementDecl(namespace = NAMESPACE, name = "info")
  public JAXBElement<AuthIDType> createInfo(AuthIDType value) {
    return new JAXBElement<>(_Info_QNAME, AuthIDType.class, null, value);
  }
}
