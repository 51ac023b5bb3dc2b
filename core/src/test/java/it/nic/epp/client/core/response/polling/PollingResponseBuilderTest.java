/*
 * Drives PollingResponseBuilder.req and ack with poll responses and checks that each kind of
 * queued message becomes the MessageDetail subclass its MessageType names. The messages method
 * supplies one case per kind: the XML body, the expected type, an extractor function and the value
 * the extractor must return. The parameterized test wraps each body with a 1301 result and the
 * shared msgQ header. Further tests cover the queue header on its own, an ack without message
 * data, and the refusal of a response holding two messages.
 */
package it.nic.epp.client.core.response.polling;

import static it.nic.epp.client.core.EppXml.OK;
import static it.nic.epp.client.core.EppXml.response;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.nic.epp.client.core.dto.response.Response;
import it.nic.epp.client.core.dto.response.message.BrokenDelegationMessage;
import it.nic.epp.client.core.dto.response.message.ChangeStatusMessage;
import it.nic.epp.client.core.dto.response.message.CreditMessage;
import it.nic.epp.client.core.dto.response.message.DelayedDebitAndRefundMessage;
import it.nic.epp.client.core.dto.response.message.DnsWarningMessage;
import it.nic.epp.client.core.dto.response.message.MessageDetail;
import it.nic.epp.client.core.dto.response.message.MessageType;
import it.nic.epp.client.core.dto.response.message.PasswordReminderMessage;
import it.nic.epp.client.core.dto.response.message.RefundRenewsForBulktransferMessage;
import it.nic.epp.client.core.dto.response.message.RemappedIdnMessage;
import it.nic.epp.client.core.dto.response.message.TransferMessage;
import it.nic.epp.client.core.dto.response.message.WrongNamespaceRimenderMessage;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class PollingResponseBuilderTest {

  /**
   * Queue header used by every req test: three messages waiting, the current one with id 42, plus
   * its queue date and text.
   */
  private static final String MSGQ = "<msgQ count=\"3\" id=\"42\"><qDate>2024-03-01T10:00:00Z</qDate><msg>Notice</msg></msgQ>";

  private static String ext(String body) {
    return "<extension>" + body + "</extension>";
  }

  /**
   * Packs one case. The extractor casts to the concrete subclass, and the test applies it only
   * after asserting that class.
   */
  private static Arguments msg(String xml, MessageType type, Function<MessageDetail, Object> field, Object expected) {
    return Arguments.of(xml, type, field, expected);
  }

  /**
   * Twelve cases, one per MessageType exercised here. Most bodies sit in the extension; the
   * transfer case is read from resData trnData, with the trade extension alongside.
   */
  static Stream<Arguments> messages() {
    return Stream.of(
        msg(ext("<extepp:passwdReminder><extepp:exDate>2024-06-01T00:00:00Z</extepp:exDate></extepp:passwdReminder>"),
            MessageType.PASSWORD_REMINDER_MESSAGE,
            m -> ((PasswordReminderMessage) m).getExpireDate().toInstant(), Instant.parse("2024-06-01T00:00:00Z")),
        msg(ext("<extepp:wrongNamespaceReminder><extepp:wrongNamespaceInfo><extepp:wrongNamespace>urn:old</extepp:wrongNamespace>"
                + "<extepp:rightNamespace>urn:new</extepp:rightNamespace></extepp:wrongNamespaceInfo></extepp:wrongNamespaceReminder>"),
            MessageType.WRONG_NAMESPACE_REMINDER_MESSAGE,
            m -> ((WrongNamespaceRimenderMessage) m).getWrongNamespaces(), Map.of("urn:old", "urn:new")),
        msg(ext("<extepp:creditMsgData><extepp:credit>99.90</extepp:credit></extepp:creditMsgData>"),
            MessageType.CREDIT_MESSAGE, m -> ((CreditMessage) m).getCredit(), new BigDecimal("99.90")),
        msg(ext("<extdom:remappedIdnData><extdom:idnRequested>perché.it</extdom:idnRequested>"
                + "<extdom:idnCreated>perche.it</extdom:idnCreated></extdom:remappedIdnData>"),
            MessageType.REMAPPED_IDN_MESSAGE, m -> ((RemappedIdnMessage) m).getIdnCreated(), "perche.it"),
        msg(ext("<extdom:dnsErrorMsgData><extdom:domain>a.it</extdom:domain></extdom:dnsErrorMsgData>"),
            MessageType.DNS_ERROR_MESSAGE, MessageDetail::getDomain, Optional.of("a.it")),
        msg(ext("<extdom:dnsWarningMsgData><extdom:chgStatusMsgData><extdom:name>a.it</extdom:name><extdom:targetStatus>"
                + "<domain:status s=\"ok\"/></extdom:targetStatus></extdom:chgStatusMsgData>"
                + "<extdom:dnsWarningData><extdom:domain>a.it</extdom:domain></extdom:dnsWarningData></extdom:dnsWarningMsgData>"),
            MessageType.DNS_WARNING_MESSAGE, m -> ((DnsWarningMessage) m).getChangeStatus().getStatuses(), List.of("ok")),
        msg(ext("<extdom:chgStatusMsgData><extdom:name>a.it</extdom:name><extdom:targetStatus>"
                + "<extdom:ownStatus s=\"revoked\"/></extdom:targetStatus></extdom:chgStatusMsgData>"),
            MessageType.CHANGE_STATUS_MESSAGE, m -> ((ChangeStatusMessage) m).getStatuses(), List.of("revoked")),
        msg(ext("<extdom:simpleMsgData><extdom:name>a.it</extdom:name><extdom:name>b.it</extdom:name></extdom:simpleMsgData>"),
            MessageType.SIMPLE_MESSAGE, MessageDetail::getDomain, Optional.of("a.it")),
        msg(ext("<extdom:dlgMsgData><extdom:name>a.it</extdom:name><extdom:ns>ns1.a.it</extdom:ns></extdom:dlgMsgData>"),
            MessageType.BROKEN_DELEGATION_MESSAGE, m -> ((BrokenDelegationMessage) m).getNameserver(), "ns1.a.it"),
        msg("<resData><domain:trnData><domain:name>a.it</domain:name><domain:trStatus>serverApproved</domain:trStatus>"
                + "<domain:reID>REG-B</domain:reID><domain:reDate>2024-03-01T10:00:00Z</domain:reDate><domain:acID>REG-A</domain:acID>"
                + "<domain:acDate>2024-03-06T10:00:00Z</domain:acDate></domain:trnData></resData>"
                + ext("<extdom:trade><extdom:transferTrade><extdom:newRegistrant>NEWREG</extdom:newRegistrant>"
                + "<extdom:newAuthInfo><extdom:pw>Pw-2</extdom:pw></extdom:newAuthInfo></extdom:transferTrade></extdom:trade>"),
            MessageType.TRANSFER_MESSAGE, m -> {
              // Joins the trnData status and the trade's new registrant, so the single expected
              // string serverApproved/NEWREG checks both sources.
              var t = ((TransferMessage) m).getTransferData();
              return t.getStatus() + "/" + t.getTrade().getNewRegistrant();
            }, "serverApproved/NEWREG"),
        msg(ext("<extdom:delayedDebitAndRefundMsgData><extdom:name>a.it</extdom:name>"
                + "<extdom:debitDate>2024-03-01T00:00:00Z</extdom:debitDate><extdom:amount>-8.50</extdom:amount>"
                + "</extdom:delayedDebitAndRefundMsgData>"),
            MessageType.DELAYED_DEBIT_AND_REFUND_MESSAGE,
            m -> ((DelayedDebitAndRefundMessage) m).getAmount(), new BigDecimal("-8.50")),
        msg(ext("<extdom:refundRenewsForBulkTransferMsgData><extdom:bulkTransferId>9000000001</extdom:bulkTransferId>"
                + "<extdom:domainsNum>12</extdom:domainsNum><extdom:amount>120.00</extdom:amount>"
                + "</extdom:refundRenewsForBulkTransferMsgData>"),
            MessageType.REFUND_RENEWS_FOR_BULKTRANSFER_MESSAGE,
            m -> ((RefundRenewsForBulktransferMessage) m).getBulkTransferId(), 9000000001L));
  }

  /**
   * The display name {1} is the MessageType, so each case reports under its own kind. The
   * dnsWarning case nests a chgStatusMsgData yet must come back as DNS_WARNING_MESSAGE, and
   * simpleMsgData with two names yields the first as the domain. The bulk transfer id 9000000001
   * is above the int maximum 2147483647, so it must equal a Long.
   */
  @ParameterizedTest(name = "{1}")
  @MethodSource("messages")
  void reqReadsEachMessageKind(String xml, MessageType type, Function<MessageDetail, Object> field, Object expected) {
    // The 1301 result is given as a raw fragment rather than OK, and isSuccessfull must still hold
    // for it.
    Response<? extends MessageDetail> r = PollingResponseBuilder.req(
        response("<result code=\"1301\"><msg>Command completed successfully; ack to dequeue</msg></result>", MSGQ, xml));
    assertTrue(r.isSuccessfull());
    assertEquals("42", r.getMessageQueue().getMessageId());
    assertEquals(type, r.getResData().getType());
    // Ties the enum to the built object: the runtime class must equal the class the MessageType
    // declares, not merely be assignable to it.
    assertEquals(type.getMessageDetailClass(), r.getResData().getClass());
    assertEquals(expected, field.apply(r.getResData()));
  }

  /**
   * With no message body at all, req still parses the msgQ header: count, queue date and text.
   */
  @Test
  void reqReadsMessageQueue() {
    var q = PollingResponseBuilder.req(response("<result code=\"1301\"><msg>ack to dequeue</msg></result>", MSGQ))
        .getMessageQueue();
    assertEquals(3, q.getMessagesCount());
    assertEquals(Instant.parse("2024-03-01T10:00:00Z"), q.getDate().toInstant());
    assertEquals("Notice", q.getMessage());
  }

  /**
   * The ack reply has a self-closed msgQ with only count and id and no resData, so getResData is
   * null for this Void response.
   */
  @Test
  void ack() {
    Response<Void> r = PollingResponseBuilder.ack(response(OK, "<msgQ count=\"2\" id=\"43\"/>"));
    assertTrue(r.isSuccessfull());
    assertEquals(2, r.getMessageQueue().getMessagesCount());
    assertEquals("43", r.getMessageQueue().getMessageId());
    assertNull(r.getResData());
  }

  /**
   * A response with both a credit message and a simple message in one extension is rejected with
   * IllegalStateException instead of one of them being picked.
   */
  @Test
  void secondMessageIsRefused() {
    assertThrows(IllegalStateException.class, () -> PollingResponseBuilder.req(response(OK, MSGQ,
        ext("<extepp:creditMsgData><extepp:credit>1</extepp:credit></extepp:creditMsgData>"
            + "<extdom:simpleMsgData><extdom:name>a.it</extdom:name></extdom:simpleMsgData>"))));
  }
}
