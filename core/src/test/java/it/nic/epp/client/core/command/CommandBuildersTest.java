/*
 * Checks the XML each command builder produces. EppXml.xml marshals the command and renames
 * generated prefixes after their namespaces, and assertHas and assertLacks match exact substrings.
 * Those substrings pin both element order and the namespace of each element, so a change of
 * propOrder or of the chosen extension breaks them. Tests cover session, hello and poll, then
 * contact, then domain check, create, info, transfer and each update variant.
 */
package it.nic.epp.client.core.command;

import static it.nic.epp.client.core.EppXml.assertHas;
import static it.nic.epp.client.core.EppXml.assertLacks;
import static it.nic.epp.client.core.EppXml.xml;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import it.nic.epp.client.core.command.contact.ContactCommandBuilder;
import it.nic.epp.client.core.command.domain.DomainCommandBuilder;
import it.nic.epp.client.core.command.hello.HelloCommandBuilder;
import it.nic.epp.client.core.command.polling.PollCommandBuilder;
import it.nic.epp.client.core.command.session.SessionCommandBuilder;
import it.nic.epp.client.core.dto.Address;
import it.nic.epp.client.core.dto.ContactCreate;
import it.nic.epp.client.core.dto.DSRecord;
import it.nic.epp.client.core.dto.DomainCreate;
import it.nic.epp.client.core.dto.Host;
import it.nic.epp.client.core.dto.HostAddress;
import it.nic.epp.client.core.dto.RegistrantInfo;
import it.nic.epp.client.core.dto.Trade;
import it.nic.epp.xml.extension.domain.InfContactsOpType;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class CommandBuildersTest {

  /**
   * Shared DS record: the hex text 0aff becomes the bytes 0x0a 0xff and is printed back
   * upper-case, so DS_XML expects 0AFF rather than the input.
   */
  private static final DSRecord DS = DSRecord.builder().keyTag(12345).alg(8).digestType(2).digest("0aff").build();
  /**
   * Expected dsData fragment in keyTag, alg, digestType, digest order; updateHostWithDs reuses it
   * with keyTag 12345 replaced by 1.
   */
  private static final String DS_XML = "<secDNS:dsData><secDNS:keyTag>12345</secDNS:keyTag><secDNS:alg>8</secDNS:alg>"
      + "<secDNS:digestType>2</secDNS:digestType><secDNS:digest>0AFF</secDNS:digest></secDNS:dsData>";

  /**
   * Builds a host with exactly one address of the given type, which the ns assertions expect as a
   * single hostAddr.
   */
  private static Host host(String name, String ip, HostAddress.Type type) {
    return Host.builder().name(name).addresses(List.of(HostAddress.builder().address(ip).type(type).build())).build();
  }

  // --- session, hello, poll

  @Test
  void loginSendsCredentialsAndDefaultUris() {
    // Without addObjectURI or addExtensionURI, the login carries the default object and extension
    // URIs; version 1.0 and lang en are filled in without being set.
    String x = xml(SessionCommandBuilder.login().username("REG-A").password("secret"));
    assertHas(x, "<login><clID>REG-A</clID><pw>secret</pw><options><version>1.0</version><lang>en</lang></options>",
        "<objURI>urn:ietf:params:xml:ns:contact-1.0</objURI>", "<objURI>urn:ietf:params:xml:ns:domain-1.0</objURI>",
        "<extURI>http://www.nic.it/ITNIC-EPP/extepp-2.0</extURI>", "<extURI>http://www.nic.it/ITNIC-EPP/extcon-1.0</extURI>",
        "<extURI>http://www.nic.it/ITNIC-EPP/extdom-2.0</extURI>", "<extURI>urn:ietf:params:xml:ns:rgp-1.0</extURI>");
    // No newPassword was given, so newPW is absent, and secDNS is not among the default
    // extensions.
    assertLacks(x, "<newPW>", "<extURI>urn:ietf:params:xml:ns:secDNS");
  }

  @Test
  void loginWithNewPasswordAndOwnUrisReplacesDefaults() {
    // Adding any URI of your own replaces the defaults, so svcs holds only the domain object and
    // the secDNS extension; the new password follows pw as newPW.
    String x = xml(SessionCommandBuilder.login().username("REG-A").password("old").newPassword("new")
        .addObjectURI("urn:ietf:params:xml:ns:domain-1.0").addExtensionURI("urn:ietf:params:xml:ns:secDNS-1.1"));
    assertHas(x, "<pw>old</pw><newPW>new</newPW>", "<svcs><objURI>urn:ietf:params:xml:ns:domain-1.0</objURI>"
        + "<svcExtension><extURI>urn:ietf:params:xml:ns:secDNS-1.1</extURI></svcExtension></svcs>");
  }

  @Test
  void logoutIsACommandWithAFreshTransactionId() {
    // Logout sits inside a command with a client transaction id; a second build is compared with
    // the first to show that each build gets its own clTRID.
    String x = xml(SessionCommandBuilder.logout());
    assertHas(x, "<command><logout/><clTRID>");
    assertNotEquals(x, xml(SessionCommandBuilder.logout()));
  }

  @Test
  void helloSitsDirectlyUnderEpp() {
    // Hello is the last child of epp with no command wrapper; the absence of xmlns="" shows it
    // stays in the epp namespace.
    String x = xml(HelloCommandBuilder.hello());
    assertHas(x, "<hello/></epp>");
    assertLacks(x, "<command>", "xmlns=\"\"");
  }

  @Test
  void pollReqAndAck() {
    // req needs no message id; ack puts the id in the msgID attribute after op.
    assertHas(xml(PollCommandBuilder.req()), "<command><poll op=\"req\"/>");
    assertHas(xml(PollCommandBuilder.ack().messageId("77")), "<poll op=\"ack\" msgID=\"77\"/>");
  }

  // --- contact

  @Test
  void contactCheck() {
    // contactId and contactsId feed the same check; C1 is given twice, and the test checks only
    // that each id appears, not how many times.
    assertHas(xml(ContactCommandBuilder.check().contactId("C1").contactsId(List.of("C2", "C1"))),
        "<check><contact:check>", "<contact:id>C1</contact:id>", "<contact:id>C2</contact:id>");
  }

  @Test
  void contactCreateWithRegistrantExtension() {
    // Fills every field the create maps: postal data go to a loc postalInfo, while consent and
    // registrant data go to the extcon extension.
    ContactCreate c = ContactCreate.builder().id("C1").name("Mario Rossi").org("ACME").email("m@r.it").voice("+39.050123")
        .address(Address.builder().streets(List.of("Via Moruzzi 1")).city("Pisa").state("PI").postalCode("56124")
            .countryCode("IT").build())
        .consentForPublish(true)
        .registrant(RegistrantInfo.builder().nationalityCode("IT").entityType(4).regCode("80000000000").schoolCode("PIIS00100A").build())
        .build();
    // The fragments fix the order: id, then postalInfo with name, org and addr, then voice, email
    // and authInfo. An authInfo follows email even though none is set.
    assertHas(xml(ContactCommandBuilder.create().contact(c)),
        "<contact:create><contact:id>C1</contact:id><contact:postalInfo type=\"loc\"><contact:name>Mario Rossi</contact:name>"
            + "<contact:org>ACME</contact:org><contact:addr><contact:street>Via Moruzzi 1</contact:street>"
            + "<contact:city>Pisa</contact:city><contact:sp>PI</contact:sp><contact:pc>56124</contact:pc><contact:cc>IT</contact:cc>",
        "<contact:voice>+39.050123</contact:voice>", "<contact:email>m@r.it</contact:email><contact:authInfo>",
        "<extension><extcon:create><extcon:consentForPublishing>true</extcon:consentForPublishing><extcon:registrant>"
            + "<extcon:nationalityCode>IT</extcon:nationalityCode><extcon:entityType>4</extcon:entityType>"
            + "<extcon:regCode>80000000000</extcon:regCode><extcon:schoolCode>PIIS00100A</extcon:schoolCode>");
  }

  @Test
  void contactInfoAndDelete() {
    assertHas(xml(ContactCommandBuilder.info().contactId("C1")), "<info><contact:info><contact:id>C1</contact:id></contact:info>");
    assertHas(xml(ContactCommandBuilder.delete().contactId("C1")), "<delete><contact:delete><contact:id>C1</contact:id>");
  }

  @Test
  void contactUpdateSendsOnlySetFieldsAndStatuses() {
    // Update sends only what was set: added statuses in add, removed ones in rem, and the new
    // email in chg, in that order.
    String x = xml(ContactCommandBuilder.update().contactId("C1").email("new@r.it")
        .addStatus("clientDeleteProhibited").removeStatus("clientUpdateProhibited"));
    assertHas(x, "<contact:update><contact:id>C1</contact:id>"
        + "<contact:add><contact:status s=\"clientDeleteProhibited\"/></contact:add>"
        + "<contact:rem><contact:status s=\"clientUpdateProhibited\"/></contact:rem>"
        + "<contact:chg><contact:email>new@r.it</contact:email></contact:chg></contact:update>");
    // Fields that were never set, and the extension, must not appear at all.
    assertLacks(x, "postalInfo", "voice", "<extension>");
  }

  @Test
  void contactUpdateMergesContactAndSendsExtension() {
    // The ContactCreate given to contact is merged with the email set directly. It sets only name
    // and the registrant's entityType, so chg gets just those plus the email.
    String x = xml(ContactCommandBuilder.update().contactId("C1").email("e@r.it")
        .contact(ContactCreate.builder().name("New Name").registrant(RegistrantInfo.builder().entityType(2).build()).build())
        .consentForPublish(false));
    // The name goes in a loc postalInfo before email. Consent false and entityType 2 go to
    // extcon:update, and the unset registrant fields are left out.
    assertHas(x, "<contact:chg><contact:postalInfo type=\"loc\"><contact:name>New Name</contact:name></contact:postalInfo>"
            + "<contact:email>e@r.it</contact:email></contact:chg>",
        "<extcon:update><extcon:consentForPublishing>false</extcon:consentForPublishing>"
            + "<extcon:registrant><extcon:entityType>2</extcon:entityType></extcon:registrant></extcon:update>");
    // org was never set, so neither the merge nor the email may add it.
    assertLacks(x, "<contact:org>");
  }

  // --- domain

  @Test
  void domainCheckAndDelete() {
    // Each name in the list becomes a domain:name inside one domain:check.
    assertHas(xml(DomainCommandBuilder.check().names(List.of("a.it", "b.it"))),
        "<check><domain:check>", "<domain:name>a.it</domain:name>", "<domain:name>b.it</domain:name>");
    assertHas(xml(DomainCommandBuilder.delete().name("a.it")), "<delete><domain:delete><domain:name>a.it</domain:name>");
  }

  @Test
  void domainCreateWithHostsContactsAndDs() {
    // The builder is kept so the same domain can be built twice: once with DS records and once
    // without.
    DomainCreate.DomainCreateBuilder d = DomainCreate.builder().name("a.it").authinfo("Pw-1").registrantId("REG")
        .adminId("ADM").techsId(List.of("T1"))
        .hosts(List.of(host("ns1.a.it", "192.0.2.1", HostAddress.Type.v4), host("ns2.a.it", "2001:db8::1", HostAddress.Type.v6)));
    // No period is set, yet a one-year period is expected in the create.
    String x = xml(DomainCommandBuilder.create().domain(d.dsRecords(List.of(DS)).build()));
    // Expected order: name, period, ns with one hostAttr per host and the ip type as an attribute,
    // registrant, admin then tech contacts, authInfo.
    assertHas(x, "<domain:create><domain:name>a.it</domain:name><domain:period unit=\"y\">1</domain:period><domain:ns>"
            + "<domain:hostAttr><domain:hostName>ns1.a.it</domain:hostName><domain:hostAddr ip=\"v4\">192.0.2.1</domain:hostAddr></domain:hostAttr>"
            + "<domain:hostAttr><domain:hostName>ns2.a.it</domain:hostName><domain:hostAddr ip=\"v6\">2001:db8::1</domain:hostAddr></domain:hostAttr>"
            + "</domain:ns><domain:registrant>REG</domain:registrant><domain:contact type=\"admin\">ADM</domain:contact>"
            + "<domain:contact type=\"tech\">T1</domain:contact><domain:authInfo><domain:pw>Pw-1</domain:pw></domain:authInfo>",
        "<extension><secDNS:create>" + DS_XML + "</secDNS:create></extension>");
    // With dsRecords null, the secDNS create is dropped and no extension element is written.
    assertLacks(xml(DomainCommandBuilder.create().domain(d.dsRecords(null).build())), "<extension>");
  }

  @Test
  void domainInfoAsksContactsOnlyWithAnOp() {
    // The op ALL adds extdom:infContacts with op="all" after the info command.
    assertHas(xml(DomainCommandBuilder.info().name("a.it").infContactsOpType(InfContactsOpType.ALL)),
        "<info><domain:info><domain:name>a.it</domain:name></domain:info></info><extension><extdom:infContacts op=\"all\"/>");
    // Without an op, no extension is written, and the authinfo goes into domain:authInfo as pw.
    String x = xml(DomainCommandBuilder.info().name("a.it").authinfo("Pw-1"));
    assertHas(x, "<domain:authInfo><domain:pw>Pw-1</domain:pw></domain:authInfo>");
    assertLacks(x, "<extension>");
  }

  @Test
  void transferRequestWithTrade() {
    // Request carries the authInfo, and trade adds extdom:trade holding the new registrant and its
    // new authinfo in extdom:pw.
    assertHas(xml(DomainCommandBuilder.transfer().request().name("a.it").authinfo("Pw-1")
            .trade(Trade.builder().newRegistrant("NEWREG").newAuthinfo("Pw-2").build())),
        "<transfer op=\"request\"><domain:transfer><domain:name>a.it</domain:name>"
            + "<domain:authInfo><domain:pw>Pw-1</domain:pw></domain:authInfo></domain:transfer></transfer>",
        "<extension><extdom:trade><extdom:transferTrade><extdom:newRegistrant>NEWREG</extdom:newRegistrant>"
            + "<extdom:newAuthInfo><extdom:pw>Pw-2</extdom:pw></extdom:newAuthInfo></extdom:transferTrade></extdom:trade>");
  }

  /**
   * The four suppliers share one Transfer object from transfer(), and each parameterized run calls
   * only its own supplier.
   */
  static Stream<Arguments> transferOps() {
    DomainCommandBuilder.Transfer t = DomainCommandBuilder.transfer();
    return Stream.of(
        Arguments.of("query", (Supplier<CommandBuilder>) () -> t.query().name("a.it")),
        Arguments.of("approve", (Supplier<CommandBuilder>) () -> t.approve().name("a.it")),
        Arguments.of("reject", (Supplier<CommandBuilder>) () -> t.reject().name("a.it")),
        Arguments.of("cancel", (Supplier<CommandBuilder>) () -> t.cancel().name("a.it")));
  }

  @ParameterizedTest
  @MethodSource("transferOps")
  void otherTransferOps(String op, Supplier<CommandBuilder> builder) {
    // Each op yields a transfer with its op attribute and the name only; no authInfo or extension
    // is sent.
    String x = xml(builder.get());
    assertHas(x, "<transfer op=\"" + op + "\"><domain:transfer><domain:name>a.it</domain:name></domain:transfer>");
    assertLacks(x, "<extension>", "authInfo");
  }

  @Test
  void updateStatusSharesAddWithContacts() {
    // In the status variant, tech contacts and statuses to add share one domain:add, contacts
    // first; removed statuses go into domain:rem.
    assertHas(xml(DomainCommandBuilder.update().status().name("a.it").addTech("T9")
            .addStatus("clientHold").removeStatus("clientTransferProhibited")),
        "<domain:update><domain:name>a.it</domain:name><domain:add><domain:contact type=\"tech\">T9</domain:contact>"
            + "<domain:status s=\"clientHold\"/></domain:add>"
            + "<domain:rem><domain:status s=\"clientTransferProhibited\"/></domain:rem></domain:update>");
  }

  @Test
  void updateRegistrantSharesChgWithAuthinfo() {
    // In the registrant variant, the new registrant and the new authinfo share one domain:chg,
    // registrant first.
    assertHas(xml(DomainCommandBuilder.update().registrant().name("a.it").authinfo("Pw-3").registrant("NEWREG")),
        "<domain:chg><domain:registrant>NEWREG</domain:registrant>"
            + "<domain:authInfo><domain:pw>Pw-3</domain:pw></domain:authInfo></domain:chg>");
  }

  @Test
  void updateHostWithDs() {
    // Added and removed hosts go into the ns lists of domain add and rem; the removed host has no
    // address, so it gets no hostAddr. DS changes go to secDNS:update, with rem before add as its
    // propOrder fixes.
    String x = xml(DomainCommandBuilder.update().host().name("a.it")
        .addHost(host("ns3.a.it", "192.0.2.3", HostAddress.Type.v4)).removeHost(Host.builder().name("ns1.a.it").build())
        .addDSRecord(DS).removeDSRecord(DSRecord.builder().keyTag(1).alg(8).digestType(2).digest("0aff").build()));
    assertHas(x, "<domain:add><domain:ns><domain:hostAttr><domain:hostName>ns3.a.it</domain:hostName>"
            + "<domain:hostAddr ip=\"v4\">192.0.2.3</domain:hostAddr></domain:hostAttr></domain:ns></domain:add>"
            + "<domain:rem><domain:ns><domain:hostAttr><domain:hostName>ns1.a.it</domain:hostName></domain:hostAttr></domain:ns></domain:rem>",
        "<extension><secDNS:update><secDNS:rem>" + DS_XML.replace("12345", "1") + "</secDNS:rem><secDNS:add>" + DS_XML
            + "</secDNS:add></secDNS:update></extension>");
  }

  @Test
  void updateHostRemoveAllDsWinsAndNoDsMeansNoExtension() {
    // removeAllDSRecords wins over the earlier removeDSRecord: rem holds only all=true, with no
    // dsData.
    assertHas(xml(DomainCommandBuilder.update().host().name("a.it").removeDSRecord(DS).removeAllDSRecords()),
        "<secDNS:update><secDNS:rem><secDNS:all>true</secDNS:all></secDNS:rem></secDNS:update>");
    // A host update without any DS change writes no extension.
    assertLacks(xml(DomainCommandBuilder.update().host().name("a.it").addHost(Host.builder().name("ns").build())), "<extension>");
  }

  @Test
  void updateRestoreAsksRgpRestore() {
    // Restore sends an update holding just the name, and places the request in rgp:update as
    // restore with op="request".
    assertHas(xml(DomainCommandBuilder.update().restore().name("a.it")),
        "<domain:update><domain:name>a.it</domain:name></domain:update>",
        "<extension><rgp:update><rgp:restore op=\"request\"/></rgp:update></extension>");
  }

  @Test
  void updateSimpleSendsContactsOnly() {
    // The simple variant carries contact changes only: an admin added in add and a tech removed in
    // rem.
    String x = xml(DomainCommandBuilder.update().simple().name("a.it").addAdmin("ADM2").removeTech("T1"));
    assertHas(x, "<domain:name>a.it</domain:name><domain:add><domain:contact type=\"admin\">ADM2</domain:contact></domain:add>"
        + "<domain:rem><domain:contact type=\"tech\">T1</domain:contact></domain:rem></domain:update>");
    // No chg and no extension are written, since only contacts changed.
    assertLacks(x, "<domain:chg>", "<extension>");
  }
}
