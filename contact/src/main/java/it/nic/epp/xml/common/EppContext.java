package it.nic.epp.xml.common;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/**
 * Holds one JAXBContext that knows every EPP package: the core, object and extension ones.
 * Building it is costly, so keep one instance; marshallers and unmarshallers are cheap and not
 * thread-safe, so take a new one per use.
 */
public class EppContext {

  private final JAXBContext jaxbContext;

  private EppContext(JAXBContext jaxbContext) {
    this.jaxbContext = jaxbContext;
  }

  public static EppContext createInstance() throws JAXBException {
    return new EppContext(JAXBContext.newInstance(
        org.ietf.epp.xml.common.ObjectFactory.class,
        org.ietf.epp.xml.contact.ObjectFactory.class,
        org.ietf.epp.xml.domain.ObjectFactory.class,
        org.ietf.epp.xml.secDNS.ObjectFactory.class,
        org.ietf.epp.xml.rgp.ObjectFactory.class,
        it.nic.epp.xml.extension.ObjectFactory.class,
        it.nic.epp.xml.extension.contact.ObjectFactory.class,
        it.nic.epp.xml.extension.domain.ObjectFactory.class,
        it.nic.epp.xml.extension.secDNS.ObjectFactory.class));
  }

  public Marshaller createMarshaller() throws JAXBException {
    Marshaller marshaller = jaxbContext.createMarshaller();
    marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
    return marshaller;
  }

  public Unmarshaller createUnmarshaller() throws JAXBException {
    return jaxbContext.createUnmarshaller();
  }
}
