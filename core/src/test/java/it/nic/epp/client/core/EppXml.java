package it.nic.epp.client.core;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.nic.epp.client.core.command.CommandBuilder;
import it.nic.epp.xml.common.EppContext;
import it.nic.epp.xml.common.EppMarshalUnmarshal;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.ietf.epp.xml.common.Epp;

/** Marshals built commands and unmarshals response texts with the library's EppContext. */
public final class EppXml {

  private static final EppContext CTX;

  static {
    try {
      CTX = EppContext.createInstance();
    } catch (Exception e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private static final Pattern NS = Pattern.compile("xmlns:(ns\\d+)=\"[^\"]*?([A-Za-z]+)-\\d\\.\\d\"");

  /** Response root: the epp namespace is the default, every other one has its usual prefix. */
  private static final String ROOT = "<epp xmlns=\"urn:ietf:params:xml:ns:epp-1.0\""
      + " xmlns:contact=\"urn:ietf:params:xml:ns:contact-1.0\" xmlns:domain=\"urn:ietf:params:xml:ns:domain-1.0\""
      + " xmlns:secDNS=\"urn:ietf:params:xml:ns:secDNS-1.1\" xmlns:rgp=\"urn:ietf:params:xml:ns:rgp-1.0\""
      + " xmlns:extepp=\"http://www.nic.it/ITNIC-EPP/extepp-2.0\" xmlns:extcon=\"http://www.nic.it/ITNIC-EPP/extcon-1.0\""
      + " xmlns:extdom=\"http://www.nic.it/ITNIC-EPP/extdom-2.0\""
      + " xmlns:extsecDNS=\"http://www.nic.it/ITNIC-EPP/extsecDNS-1.0\"><response>";

  public static final String OK = "<result code=\"1000\"><msg>ok</msg></result>";

  /**
   * Builds and marshals the command; the generated prefixes (ns2, ns3...) are renamed after their
   * namespace (contact:, domain:, extdom:...), so assertions also check the namespace.
   */
  public static String xml(CommandBuilder builder) {
    try {
      String xml = EppMarshalUnmarshal.marshal(CTX.createMarshaller(), builder.build());
      Matcher m = NS.matcher(xml);
      String out = xml;
      while (m.find()) {
        out = out.replace("<" + m.group(1) + ":", "<" + m.group(2) + ":")
            .replace("</" + m.group(1) + ":", "</" + m.group(2) + ":");
      }
      return out;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /** Unmarshals an EPP response whose response element holds the given parts. */
  public static Epp response(String... parts) {
    try {
      return EppMarshalUnmarshal.unmarshal(CTX.createUnmarshaller(),
          ROOT + String.join("", parts) + "</response></epp>");
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public static void assertHas(String xml, String... parts) {
    for (String p : parts) {
      assertTrue(xml.contains(p), () -> "missing " + p + " in " + xml);
    }
  }

  public static void assertLacks(String xml, String... parts) {
    for (String p : parts) {
      assertFalse(xml.contains(p), () -> "unexpected " + p + " in " + xml);
    }
  }

  private EppXml() {
  }
}
