/*
 * Runs a scripted session against a live EPP server through an auto-login HTTP connector. Each
 * step builds a command, sends it, hands the raw Epp reply to the matching response builder and
 * prints the outcome. The contact created first is reused as registrant, admin and tech of the
 * domain, so the steps depend on this order. The connector is closed in a finally block, which
 * sends logout even when a step throws.
 */
package it.nic.epp.example;

import it.nic.epp.client.core.command.contact.ContactCommandBuilder;
import it.nic.epp.client.core.command.domain.DomainCommandBuilder;
import it.nic.epp.client.core.command.polling.PollCommandBuilder;
import it.nic.epp.client.core.command.session.SessionCommandBuilder;
import it.nic.epp.client.core.dto.Address;
import it.nic.epp.client.core.dto.ContactCreate;
import it.nic.epp.client.core.dto.DSRecord;
import it.nic.epp.client.core.dto.DomainCreate;
import it.nic.epp.client.core.dto.Host;
import it.nic.epp.client.core.dto.HostAddress;
import it.nic.epp.client.core.dto.RegistrantInfo;
import it.nic.epp.client.core.dto.response.Response;
import it.nic.epp.client.core.dto.response.message.MessageDetail;
import it.nic.epp.client.core.response.contact.ContactResponseBuilder;
import it.nic.epp.client.core.response.domain.DomainResponseBuilder;
import it.nic.epp.client.core.response.polling.PollingResponseBuilder;
import it.nic.epp.server.connector.api.EppServerConnector;
import it.nic.epp.server.connector.http.HTTPServerConnectorAutoLogin;

import java.util.List;

import org.ietf.epp.xml.common.Epp;

/**
 * Uses the library end to end against an EPP server: creates a contact and a domain, reads them
 * back, changes and transfers the domain and reads the message queue.
 * Arguments: server URI, user, password.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // A short base-36 tag from the clock keeps ids distinct between runs. Millis modulo one
        // million is at most 999999, which fits in four base-36 digits; for example, 123456
        // becomes 2n9c, giving contact EX2N9C and domain example-2n9c.it.
        String suffix = Long.toString(System.currentTimeMillis() % 1_000_000, 36);
        String contactId = "EX" + suffix.toUpperCase();
        String domain = "example-" + suffix + ".it";

        Epp login = SessionCommandBuilder.login().username(args[1]).password(args[2]).build();
        Epp logout = SessionCommandBuilder.logout().build();
        // The connector sends this login itself on the first send and this logout on close.
        // Sending the login through the connector directly is refused.
        EppServerConnector connector = new HTTPServerConnectorAutoLogin(args[0], login, logout);
        try {
            ContactCreate contact = ContactCreate.builder()
                    .id(contactId).name("Mario Rossi").email("mario.rossi@example.it").voice("+39.0501234567")
                    .address(Address.builder().streets(List.of("Via Moruzzi 1")).city("Pisa").state("PI")
                            .postalCode("56124").countryCode("IT").build())
                    .registrant(RegistrantInfo.builder().entityType(1).nationalityCode("IT").regCode("RSSMRA80A01G702X").build())
                    .consentForPublish(true)
                    .build();
            print("contact create", ContactResponseBuilder.create(connector.send(ContactCommandBuilder.create().contact(contact).build())));
            print("contact info", ContactResponseBuilder.info(connector.send(ContactCommandBuilder.info().contactId(contactId).build())));

            DomainCreate domainCreate = DomainCreate.builder()
                    .name(domain).authinfo("Secret-2026").registrantId(contactId).adminId(contactId).techsId(List.of(contactId))
                    .hosts(List.of(Host.builder().name("ns1." + domain)
                            .addresses(List.of(HostAddress.builder().address("192.0.2.1").type(HostAddress.Type.v4).build())).build()))
                    .dsRecords(List.of(DSRecord.builder().keyTag(12345).alg(8).digestType(2)
                            .digest("49FD46E6C4B45C55D4AC69CBD3CD34AC1AFE51DE").build()))
                    .build();
            print("domain create", DomainResponseBuilder.create(connector.send(DomainCommandBuilder.create().domain(domainCreate).build())));
            // Checks the new name together with a second name this run never creates, so both
            // answers show in the output.
            print("domain check", DomainResponseBuilder.check(connector.send(
                    DomainCommandBuilder.check().name(domain).name("free-" + suffix + ".it").build())));
            print("domain info", DomainResponseBuilder.info(connector.send(DomainCommandBuilder.info().name(domain).build())));
            print("domain update", DomainResponseBuilder.update(connector.send(
                    DomainCommandBuilder.update().status().name(domain).addStatus("clientDeleteProhibited").build())));
            // The transfer request reuses the auth info set at create time.
            print("domain transfer", DomainResponseBuilder.transfer(connector.send(
                    DomainCommandBuilder.transfer().request().name(domain).authinfo("Secret-2026").build())));

            // The poll reply may hold a queued message; the ack below needs its message id.
            Response<? extends MessageDetail> message = PollingResponseBuilder.req(connector.send(PollCommandBuilder.req().build()));
            print("poll req", message);
            // Acks only when the reply came with a message queue, passing on the id read from it.
            if (message.getMessageQueue() != null) {
                print("poll ack", PollingResponseBuilder.ack(connector.send(
                        PollCommandBuilder.ack().messageId(message.getMessageQueue().getMessageId()).build())));
            }
        } finally {
            connector.close();
        }
    }

    /**
     * Prints the result code and message, then the whole response through its toString.
     */
    private static void print(String job, Response<?> response) {
        System.out.println(job + ": " + response.getResult().getCode() + " " + response.getResult().getMessage());
        System.out.println("  " + response);
    }
}
