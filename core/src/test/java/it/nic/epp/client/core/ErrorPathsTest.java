/*
 * Checks how response builders expose a failed result and how command builders reject unknown
 * status values. Responses are unmarshalled from hand-written XML through EppXml.response, so each
 * test supplies only the result element and reads the Response getters.
 */
package it.nic.epp.client.core;

import static it.nic.epp.client.core.EppXml.response;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import it.nic.epp.client.core.command.contact.ContactCommandBuilder;
import it.nic.epp.client.core.command.domain.DomainCommandBuilder;
import it.nic.epp.client.core.dto.response.Response;
import it.nic.epp.client.core.dto.response.WrongValue;
import it.nic.epp.client.core.response.contact.ContactResponseBuilder;
import it.nic.epp.client.core.response.domain.DomainResponseBuilder;

import org.junit.jupiter.api.Test;

class ErrorPathsTest {

  @Test
  void failedResultCarriesReasonCode() {
    // The extValue holds reason code 8001 with its reason text. The builder must split these into
    // getReason, while getResult keeps code 2304 and its msg, each with lang "it".
    Response<?> r = DomainResponseBuilder.update(response("<result code=\"2304\">"
        + "<msg lang=\"it\">Object status prohibits operation</msg><extValue><value><extepp:reasonCode>8001</extepp:reasonCode>"
        + "</value><reason lang=\"it\">Domain is in pendingDelete</reason></extValue></result>"));
    assertFalse(r.isSuccessfull());
    assertEquals(2304, r.getResult().getCode());
    assertEquals("Object status prohibits operation", r.getResult().getMessage());
    assertEquals("it", r.getResult().getLang());
    assertEquals(8001, r.getReason().getCode());
    assertEquals("Domain is in pendingDelete", r.getReason().getMessage());
    assertEquals("it", r.getReason().getLang());
    // Without a wrongValue element, the wrong value stays null.
    assertNull(r.getWrongValue());
  }

  @Test
  void failedResultCarriesWrongValue() {
    // Here the value element carries extepp:wrongValue. WrongValue equality comes from Lombok's
    // @Data, so element, namespace and value must all match the expected object.
    Response<?> r = ContactResponseBuilder.create(response("<result code=\"2005\"><msg>Parameter value syntax error</msg>"
        + "<value><extepp:wrongValue><extepp:element>cc</extepp:element>"
        + "<extepp:namespace>urn:ietf:params:xml:ns:contact-1.0</extepp:namespace><extepp:value>XX</extepp:value>"
        + "</extepp:wrongValue></value></result>"));
    assertFalse(r.isSuccessfull());
    assertEquals(WrongValue.builder().element("cc").namespace("urn:ietf:params:xml:ns:contact-1.0").value("XX").build(),
        r.getWrongValue());
    // Without an extValue, no reason is set.
    assertNull(r.getReason());
  }

  @Test
  void unknownStatusFailsInBuild() {
    // The chains are built outside assertThrows, so the add and remove calls must accept any text;
    // only build may throw. "clienthold" differs in case from "clientHold".
    var domain = DomainCommandBuilder.update().status().name("a.it").addStatus("clientHold").removeStatus("frozen");
    assertThrows(IllegalArgumentException.class, domain::build);
    var contact = ContactCommandBuilder.update().contactId("C1").addStatus("clienthold");
    assertThrows(IllegalArgumentException.class, contact::build);
  }
}
