/*
 * Registers the domain package's classes with JAXB through one no-argument creator per class. A
 * context built from this package therefore finds the commands, the responses and their nested
 * types. It declares no JAXBElement, since Check, Create, Delete, Info, Transfer and Update are
 * each root classes.
 */
package org.ietf.epp.xml.domain;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the element and type classes of this package, which JAXB reads as its registry.
 */
@XmlRegistry
public class ObjectFactory {

  public Check createCheck() {
    return new Check();
  }

  public Create createCreate() {
    return new Create();
  }

  public Delete createDelete() {
    return new Delete();
  }

  /**
   * Info here is a root class of its own, whereas the contact package maps info as a JAXBElement
   * over AuthIDType.
   */
  public Info createInfo() {
    return new Info();
  }

  public InfoNameType createInfoNameType() {
    return new InfoNameType();
  }

  public Transfer createTransfer() {
    return new Transfer();
  }

  public Update createUpdate() {
    return new Update();
  }

  public AuthInfoType createAuthInfoType() {
    return new AuthInfoType();
  }

  public ContactType createContactType() {
    return new ContactType();
  }

  public HostAttrType createHostAttrType() {
    return new HostAttrType();
  }

  public NsType createNsType() {
    return new NsType();
  }

  public AddRemType createAddRemType() {
    return new AddRemType();
  }

  public ChgType createChgType() {
    return new ChgType();
  }

  public AuthInfoChgType createAuthInfoChgType() {
    return new AuthInfoChgType();
  }

  public Status createStatus() {
    return new Status();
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

  public TrnData createTrnData() {
    return new TrnData();
  }
}
