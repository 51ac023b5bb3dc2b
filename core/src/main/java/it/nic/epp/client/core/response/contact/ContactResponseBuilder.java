package it.nic.epp.client.core.response.contact;

import it.nic.epp.client.core.dto.ContactInfo;
import it.nic.epp.client.core.dto.response.Response;
import it.nic.epp.client.core.dto.response.contact.ContactCheckResult;
import it.nic.epp.client.core.dto.response.contact.ContactCreateData;
import it.nic.epp.client.core.response.NoResDataResponseVisitor;
import it.nic.epp.client.core.response.ResponseVisitor;
import it.nic.epp.client.core.response.contact.visitor.ContactCheckResponseVisitor;
import it.nic.epp.client.core.response.contact.visitor.ContactCreateResponseVisitor;
import it.nic.epp.client.core.response.contact.visitor.ContactInfoResponseVisitor;

import java.util.List;

import org.ietf.epp.xml.common.Epp;

/** Interfaccia di risposta del servizio dei Contact. */
public interface ContactResponseBuilder {

  /**
   * Costruisce la risposta a un comando info su un contatto.
   *
   * @param eppResponse stanza di risposta EPP
   * @return dto interno response
   */
  static Response<ContactInfo> info(final Epp eppResponse) {
    // A new visitor per call. The visitor keeps what it collects, so sharing one across responses
    // would mix their data.
    ContactInfoResponseVisitor infoVisitor = new ContactInfoResponseVisitor();
    eppResponse.accept(infoVisitor);
    // This must follow accept, because the visitor holds only what the traversal of the stanza
    // filled in.
    return infoVisitor.createResponse();
  }

  /**
   * Costruisce la risposta a un comando create su un contatto.
   *
   * @param eppResponse stanza di risposta EPP
   * @return dto interno response
   */
  static Response<ContactCreateData> create(final Epp eppResponse) {
    ContactCreateResponseVisitor createResponseVisitor = new ContactCreateResponseVisitor();
    eppResponse.accept(createResponseVisitor);
    return createResponseVisitor.createResponse();
  }

  /**
   * Costruisce la risposta a un comando check sui contatti.
   *
   * @param eppResponse stanza di risposta EPP
   * @return dto interno di risposta
   */
  static Response<List<ContactCheckResult>> check(final Epp eppResponse) {
    // The result list keeps the order in which the check entries appear in the stanza.
    ContactCheckResponseVisitor visitor = new ContactCheckResponseVisitor();
    eppResponse.accept(visitor);
    return visitor.createResponse();
  }

  /** Costruisce la risposta, senza dati, a un comando update su un contatto. */
  static Response<Void> update(final Epp updateResponse) {
    // Update carries no resData, so a generic visitor yields a response whose typed data is Void.
    ResponseVisitor<Void> visitor = new NoResDataResponseVisitor();
    updateResponse.accept(visitor);
    return visitor.createResponse();
  }

  /**
   * Costruisce la risposta, senza dati, a un comando delete su un contatto.
   *
   * @param deleteResponse stanza di risposta delete
   * @return dto interno di risposta delete
   */
  static Response<Void> delete(final Epp deleteResponse) {
    // This uses the same no-data visitor as update, because a contact delete returns no data.
    ResponseVisitor<Void> visitor = new NoResDataResponseVisitor();
    deleteResponse.accept(visitor);
    return visitor.createResponse();
  }
}
