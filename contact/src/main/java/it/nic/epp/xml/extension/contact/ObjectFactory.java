package it.nic.epp.xml.extension.contact;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the element and type classes of this package, which JAXB reads as its registry.
 */
@XmlRegistry
public class ObjectFactory {

  public Create createCreate() {
    return new Create();
  }

  public RegistrantType createRegistrantType() {
    return new RegistrantType();
  }

  public Update createUpdate() {
    return new Update();
  }

  public OptionalRegistrantType createOptionalRegistrantType() {
    return new OptionalRegistrantType();
  }

  public InfData createInfData() {
    return new InfData();
  }
}
