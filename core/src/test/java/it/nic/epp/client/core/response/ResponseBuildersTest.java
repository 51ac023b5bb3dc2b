/*
 * Feeds hand-written EPP response fragments through the session, contact and domain response
 * builders and checks the DTOs they return. Each test wraps a result code and XML fragments with
 * EppXml.response, passes the result to one static builder method and reads getResData, so resData
 * and the extension section are parsed together. Dates are compared as Instants, which keeps the
 * checks independent of the zone the builder attaches. The shared DS fragment and the contact and
 * extInfo helpers keep the longer bodies readable, and no test shares mutable state with another.
 */
package it.nic.epp.client.core.response;

import static it.nic.epp.client.core.EppXml.OK;
import static it.nic.epp.client.core.EppXml.response;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import it.nic.epp.client.core.dto.ContactInfo;
import it.nic.epp.client.core.dto.DSRecord;
import it.nic.epp.client.core.dto.DomainInfo;
import it.nic.epp.client.core.dto.HostAddress;
import it.nic.epp.client.core.dto.response.Response;
import it.nic.epp.client.core.dto.response.contact.ContactCheckResult;
import it.nic.epp.client.core.dto.response.domain.DomainCheckResult;
import it.nic.epp.client.core.dto.response.domain.DomainCreateData;
import it.nic.epp.client.core.dto.response.domain.TransferData;
import it.nic.epp.client.core.dto.response.message.ChangeStatusMessage;
import it.nic.epp.client.core.dto.response.message.CreditMessage;
import it.nic.epp.client.core.response.contact.ContactResponseBuilder;
import it.nic.epp.client.core.response.domain.DomainResponseBuilder;
import it.nic.epp.client.core.response.session.SessionResponseBuilder;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class ResponseBuildersTest {

  /**
   * One secDNS dsData record with keyTag 12345, alg 8, digestType 2 and a lower-case digest. The
   * domain info test reuses it with the key tag swapped to 1, which tells the list of records to
   * validate apart from the published one.
   */
  private static final String DS = "<secDNS:dsData><secDNS:keyTag>12345</secDNS:keyTag><secDNS:alg>8</secDNS:alg>"
      + "<secDNS:digestType>2</secDNS:digestType><secDNS:digest>0aff</secDNS:digest></secDNS:dsData>";

  /**
   * Reduces a parsed ZonedDateTime to its Instant so an assertion holds whatever offset the
   * builder keeps; for example, 10:20:30+01:00 and 09:20:30Z compare equal.
   */
  private static Instant at(ZonedDateTime t) {
    return t.toInstant();
  }

  /** A contact infData body with the elements the contact visitor always reads. */
  private static String contact(String id) {
    return "<contact:id>" + id + "</contact:id><contact:crDate>2020-01-01T00:00:00Z</contact:crDate>";
  }

  /**
   * Login has no resData of its own: the credit comes from the creditMsgData extension and both
   * transaction ids come from trID.
   */
  @Test
  void loginReadsCreditAndTransactionIds() {
    Response<CreditMessage> r = SessionResponseBuilder.login(response(OK,
        "<extension><extepp:creditMsgData><extepp:credit>1250.75</extepp:credit></extepp:creditMsgData></extension>",
        "<trID><clTRID>CL-1</clTRID><svTRID>SV-1</svTRID></trID>"));
    assertTrue(r.isSuccessfull());
    assertEquals(new BigDecimal("1250.75"), r.getResData().getCredit());
    assertEquals("CL-1", r.getClientTrId());
    assertEquals("SV-1", r.getServerTrId());
  }

  /**
   * Availability is written as "1" and "0" here. Each cd becomes one result in document order, and
   * the reason's text and its lang attribute land in getMessage and getLang.
   */
  @Test
  void contactCheck() {
    List<ContactCheckResult> r = ContactResponseBuilder.check(response(OK, "<resData><contact:chkData>"
        + "<contact:cd><contact:id avail=\"1\">C1</contact:id></contact:cd>"
        + "<contact:cd><contact:id avail=\"0\">C2</contact:id><contact:reason lang=\"it\">In use</contact:reason></contact:cd>"
        + "</contact:chkData></resData>")).getResData();
    assertEquals(2, r.size());
    assertEquals("C1", r.get(0).getId());
    assertTrue(r.get(0).isAvailable());
    assertFalse(r.get(1).isAvailable());
    assertEquals("In use", r.get(1).getMessage());
    assertEquals("it", r.get(1).getLang());
  }

  @Test
  void contactCreate() {
    var r = ContactResponseBuilder.create(response(OK, "<resData><contact:creData><contact:id>C1</contact:id>"
        + "<contact:crDate>2024-03-01T10:20:30.123+01:00</contact:crDate></contact:creData></resData>")).getResData();
    assertEquals("C1", r.getId());
    // The crDate carries an offset and milliseconds. 10:20:30.123+01:00 must equal 09:20:30Z with
    // no fraction, so this passes only if the builder keeps the instant but drops the sub-second
    // part.
    assertEquals(Instant.parse("2024-03-01T09:20:30Z"), at(r.getCreated()));
  }

  /**
   * Core fields come from infData, while the consent flag and registrant data come from the extcon
   * extension of the same response. Statuses stay in document order and entityType is read as a
   * number.
   */
  @Test
  void contactInfoWithExtension() {
    ContactInfo c = ContactResponseBuilder.info(response(OK, "<resData><contact:infData>"
        + "<contact:id>C1</contact:id><contact:roid>C1-ITNIC</contact:roid><contact:status s=\"linked\"/><contact:status s=\"ok\"/>"
        + "<contact:postalInfo type=\"loc\"><contact:name>Mario Rossi</contact:name><contact:org>ACME</contact:org>"
        + "<contact:addr><contact:street>Via Moruzzi 1</contact:street><contact:city>Pisa</contact:city><contact:cc>IT</contact:cc></contact:addr>"
        + "</contact:postalInfo><contact:voice>+39.050123</contact:voice><contact:email>m@r.it</contact:email>"
        + "<contact:clID>REG-A</contact:clID><contact:crID>REG-A</contact:crID><contact:crDate>2020-01-01T00:00:00Z</contact:crDate>"
        + "</contact:infData></resData><extension><extcon:infData><extcon:consentForPublishing>true</extcon:consentForPublishing>"
        + "<extcon:registrant><extcon:nationalityCode>IT</extcon:nationalityCode><extcon:entityType>4</extcon:entityType>"
        + "<extcon:regCode>80000000000</extcon:regCode><extcon:schoolCode>PIIS00100A</extcon:schoolCode></extcon:registrant>"
        + "</extcon:infData></extension>")).getResData();
    assertEquals("C1", c.getId());
    assertEquals("Mario Rossi", c.getName());
    assertEquals("Pisa", c.getAddress().getCity());
    assertEquals(List.of("Via Moruzzi 1"), c.getAddress().getStreets());
    assertEquals("+39.050123", c.getVoice());
    assertEquals(List.of("linked", "ok"), c.getStatuses());
    assertEquals(Instant.parse("2020-01-01T00:00:00Z"), at(c.getCrDate()));
    assertTrue(c.getConsentForPublish());
    assertEquals(4, c.getRegistrant().getEntityType());
    assertEquals("PIIS00100A", c.getRegistrant().getSchoolCode());
  }

  /**
   * Unlike the contact check, availability is written as "true" and "false" here, so this test
   * covers that spelling.
   */
  @Test
  void domainCheck() {
    List<DomainCheckResult> r = DomainResponseBuilder.check(response(OK, "<resData><domain:chkData>"
        + "<domain:cd><domain:name avail=\"true\">a.it</domain:name></domain:cd>"
        + "<domain:cd><domain:name avail=\"false\">b.it</domain:name><domain:reason>Domain name not available</domain:reason></domain:cd>"
        + "</domain:chkData></resData>")).getResData();
    assertEquals("a.it", r.get(0).getName());
    assertTrue(r.get(0).isAvailable());
    assertFalse(r.get(1).isAvailable());
    assertEquals("Domain name not available", r.get(1).getMessage());
  }

  @Test
  void domainCreate() {
    DomainCreateData d = DomainResponseBuilder.create(response(OK, "<resData><domain:creData><domain:name>a.it</domain:name>"
        + "<domain:crDate>2024-03-01T10:00:00Z</domain:crDate><domain:exDate>2025-03-01T23:59:59Z</domain:exDate>"
        + "</domain:creData></resData>")).getResData();
    assertEquals("a.it", d.getName());
    assertEquals(Instant.parse("2025-03-01T23:59:59Z"), at(d.getExpire()));
  }

  /**
   * Also covers contacts split by type, where tech ids T1 and T2 keep their order around an admin
   * element. It checks that a hostAddr without an ip attribute is read as v4, and that secDNS data
   * sits next to the separate list of records to validate and its remAll flag.
   */
  @Test
  void domainInfoSortsStatusesAndReadsHostsAndDs() {
    DomainInfo d = DomainResponseBuilder.info(response(OK, "<resData><domain:infData>"
        + "<domain:name>a.it</domain:name><domain:roid>D1-ITNIC</domain:roid>"
        + "<domain:status s=\"pendingCreate\"/><domain:status s=\"clientHold\"/><domain:status s=\"ok\"/>"
        + "<domain:registrant>REG</domain:registrant><domain:contact type=\"tech\">T1</domain:contact>"
        + "<domain:contact type=\"admin\">ADM</domain:contact><domain:contact type=\"tech\">T2</domain:contact>"
        + "<domain:ns><domain:hostAttr><domain:hostName>ns1.a.it</domain:hostName>"
        + "<domain:hostAddr ip=\"v6\">2001:db8::1</domain:hostAddr><domain:hostAddr>192.0.2.1</domain:hostAddr></domain:hostAttr></domain:ns>"
        + "<domain:clID>REG-A</domain:clID><domain:exDate>2025-03-01T23:59:59Z</domain:exDate>"
        + "<domain:authInfo><domain:pw>Pw-1</domain:pw></domain:authInfo></domain:infData></resData><extension>"
        + "<rgp:infData><rgp:rgpStatus s=\"redemptionPeriod\"/><rgp:rgpStatus s=\"addPeriod\"/></rgp:infData>"
        + "<extdom:infData><extdom:ownStatus s=\"challenged\"/></extdom:infData>"
        + "<secDNS:infData>" + DS + "</secDNS:infData><extsecDNS:infDsOrKeyToValidateData><extsecDNS:dsOrKeysToValidate>"
        + DS.replace("12345", "1") + "</extsecDNS:dsOrKeysToValidate><extsecDNS:remAll/></extsecDNS:infDsOrKeyToValidateData>"
        + "</extension>")).getResData();
    // Statuses come from three sources: domain status, rgp rgpStatus and extdom ownStatus. The
    // result is neither document order nor grouped by source: pendingCreate, clientHold, ok,
    // redemptionPeriod, addPeriod, challenged come back as ok, redemptionPeriod, challenged,
    // clientHold, addPeriod, pendingCreate.
    assertEquals(List.of("ok", "redemptionPeriod", "challenged", "clientHold", "addPeriod", "pendingCreate"), d.getStatuses());
    assertEquals("REG", d.getRegistrantId());
    assertEquals("ADM", d.getAdminId());
    assertEquals(List.of("T1", "T2"), d.getTechIds());
    assertEquals("Pw-1", d.getAuthinfo());
    assertEquals("ns1.a.it", d.getHosts().get(0).getName());
    assertEquals(List.of(HostAddress.Type.v6, HostAddress.Type.v4),
        d.getHosts().get(0).getAddresses().stream().map(HostAddress::getType).toList());
    // The digest was written as 0aff and is expected as 0AFF, so this DSRecord equality depends on
    // the builder upper-casing it.
    assertEquals(DSRecord.builder().keyTag(12345).alg(8).digestType(2).digest("0AFF").build(), d.getDsRecords().get(0));
    // Key tag 1 identifies the record from dsOrKeysToValidate, showing it is kept apart from the
    // published record. The empty remAll element alone sets the remove-all flag.
    assertEquals(1, d.getDsRecordsToValidate().get(0).getKeyTag());
    assertTrue(d.isDsRecordsRemoveAll());
  }

  /**
   * Here infData holds only the name, and the full contact records arrive through
   * extdom:infContactsData. Each infContact is paired with an extInfo whose consent flag is read
   * per contact: true for registrant and admin, false for the tech.
   */
  @Test
  void domainInfoReadsContactsExtension() {
    DomainInfo d = DomainResponseBuilder.info(response(OK,
        "<resData><domain:infData><domain:name>a.it</domain:name></domain:infData></resData><extension><extdom:infContactsData>"
            + "<extdom:registrant><extdom:infContact>" + contact("REG") + "</extdom:infContact><extdom:extInfo>"
            + "<extcon:consentForPublishing>true</extcon:consentForPublishing><extcon:registrant>"
            + "<extcon:nationalityCode>IT</extcon:nationalityCode><extcon:entityType>1</extcon:entityType>"
            + "<extcon:regCode>RSSMRA80A01G702X</extcon:regCode></extcon:registrant></extdom:extInfo></extdom:registrant>"
            + "<extdom:contact type=\"tech\"><extdom:infContact>" + contact("T1") + "</extdom:infContact>" + extInfo(false)
            + "</extdom:contact><extdom:contact type=\"admin\"><extdom:infContact>" + contact("ADM") + "</extdom:infContact>"
            + extInfo(true) + "</extdom:contact>"
            + "</extdom:infContactsData></extension>")).getResData();
    assertEquals("REG", d.getRegistrant().getId());
    assertTrue(d.getRegistrant().getConsentForPublish());
    assertEquals("RSSMRA80A01G702X", d.getRegistrant().getRegistrant().getRegCode());
    assertEquals("ADM", d.getAdmin().getId());
    assertTrue(d.getAdmin().getConsentForPublish());
    assertEquals(List.of("T1"), d.getTechs().stream().map(ContactInfo::getId).toList());
    assertFalse(d.getTechs().get(0).getConsentForPublish());
  }

  /**
   * Builds an extInfo holding only the consent flag, with the boolean printed as true or false.
   */
  private static String extInfo(boolean consent) {
    return "<extdom:extInfo><extcon:consentForPublishing>" + consent + "</extcon:consentForPublishing></extdom:extInfo>";
  }

  /**
   * Transfer name, status, parties and dates come from trnData, while the new registrant and new
   * auth info come from the trade extension.
   */
  @Test
  void transferWithTrade() {
    TransferData t = DomainResponseBuilder.transfer(response(OK, "<resData><domain:trnData><domain:name>a.it</domain:name>"
        + "<domain:trStatus>pending</domain:trStatus><domain:reID>REG-B</domain:reID><domain:reDate>2024-03-01T10:00:00Z</domain:reDate>"
        + "<domain:acID>REG-A</domain:acID><domain:acDate>2024-03-06T10:00:00Z</domain:acDate></domain:trnData></resData>"
        + "<extension><extdom:trade><extdom:transferTrade><extdom:newRegistrant>NEWREG</extdom:newRegistrant>"
        + "<extdom:newAuthInfo><extdom:pw>Pw-2</extdom:pw></extdom:newAuthInfo></extdom:transferTrade></extdom:trade></extension>"))
        .getResData();
    assertEquals("a.it", t.getName());
    assertEquals("pending", t.getStatus());
    assertEquals("REG-B", t.getReId());
    assertEquals(Instant.parse("2024-03-06T10:00:00Z"), at(t.getAcDate()));
    assertEquals("NEWREG", t.getTrade().getNewRegistrant());
    assertEquals("Pw-2", t.getTrade().getNewAuthinfo());
  }

  /**
   * One change-status message whose targetStatus mixes a domain status, an rgp status and an own
   * status; both the update and delete tests read it.
   */
  private static final String CHG_STATUS = "<extension><extdom:chgStatusMsgData><extdom:name>a.it</extdom:name>"
      + "<extdom:targetStatus><domain:status s=\"inactive\"/><rgp:rgpStatus s=\"pendingDelete\"/>"
      + "<extdom:ownStatus s=\"dnsHold\"/></extdom:targetStatus></extdom:chgStatusMsgData></extension>";

  /**
   * update wraps the message in an Optional: present when chgStatusMsgData is in the extension,
   * and empty when the response carries only a result.
   */
  @Test
  void updateReadsChangeStatusMessageWhenPresent() {
    Optional<ChangeStatusMessage> m = DomainResponseBuilder.update(response(OK, CHG_STATUS)).getResData();
    assertEquals("a.it", m.orElseThrow().getName());
    // Unlike domain info, these statuses stay in document order.
    assertEquals(List.of("inactive", "pendingDelete", "dnsHold"), m.get().getStatuses());
    assertEquals(Optional.empty(), DomainResponseBuilder.update(response(OK)).getResData());
  }

  /**
   * delete returns the message directly rather than in an Optional. Its getDomain gives, wrapped
   * in an Optional, the same name that getName gives in the update test.
   */
  @Test
  void deleteReadsChangeStatusMessage() {
    ChangeStatusMessage m = DomainResponseBuilder.delete(response(OK, CHG_STATUS)).getResData();
    assertEquals(Optional.of("a.it"), m.getDomain());
    assertEquals(List.of("inactive", "pendingDelete", "dnsHold"), m.getStatuses());
  }
}
