/*
 * Creates the root element and the command-side classes of this package, and JAXB reads the
 * @XmlRegistry methods to learn which classes it binds. Each method returns a fresh instance from
 * the no-argument constructor, so fields start null and lists start empty.
 */
package org.ietf.epp.xml.common;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the element and type classes of this package, which JAXB reads as its registry.
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * Epp is the root element here: the object to marshal, or the one that unmarshalling yields.
   */
  public Epp createEpp() {
    return new Epp();
  }

  public CommandType createCommandType() {
    return new CommandType();
  }

  public ReadWriteType createReadWriteType() {
    return new ReadWriteType();
  }

  public TransferType createTransferType() {
    return new TransferType();
  }

  public PollType createPollType() {
    return new PollType();
  }

  public LoginType createLoginType() {
    return new LoginType();
  }

  public CredsOptionsType createCredsOptionsType() {
    return new CredsOptionsType();
  }

  public LoginSvcType createLoginSvcType() {
    return new LoginSvcType();
  }

  public ExtURIType createExtURIType() {
    return new ExtURIType();
  }

  public PwAuthInfoType createPwAuthInfoType() {
    return new PwAuthInfoType();
  }

  public ExtAnyType createExtAnyType() {
    return new ExtAnyType();
  }
}
