package it.nic.epp.xml.extension.secDNS;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the element and type classes of this package, which JAXB reads as its registry.
 */
@XmlRegistry
public class ObjectFactory {

  public InfDsOrKeyToValidateData createInfDsOrKeyToValidateData() {
    return new InfDsOrKeyToValidateData();
  }
}
