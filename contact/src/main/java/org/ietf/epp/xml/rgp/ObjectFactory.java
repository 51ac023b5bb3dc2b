package org.ietf.epp.xml.rgp;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the element and type classes of this package, which JAXB reads as its registry.
 */
@XmlRegistry
public class ObjectFactory {

  public Update createUpdate() {
    return new Update();
  }

  public RestoreType createRestoreType() {
    return new RestoreType();
  }

  public InfData createInfData() {
    return new InfData();
  }
}
