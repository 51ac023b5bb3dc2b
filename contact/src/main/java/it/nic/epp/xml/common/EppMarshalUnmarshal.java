package it.nic.epp.xml.common;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import org.ietf.epp.xml.common.Epp;

/**
 * Turns an {@link Epp} into its XML text and back, with a marshaller or unmarshaller from
 * {@link EppContext}.
 */
public class EppMarshalUnmarshal {

  public static String marshal(Marshaller marshaller, Epp epp) throws JAXBException {
    StringWriter writer = new StringWriter();
    marshaller.marshal(epp, writer);
    return writer.toString();
  }

  public static Epp unmarshal(Unmarshaller unmarshaller, String xml) throws JAXBException {
    return (Epp) unmarshaller.unmarshal(new StringReader(xml));
  }

  private EppMarshalUnmarshal() {
  }
}
