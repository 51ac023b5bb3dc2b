/*
 * Captures the identifier and creation time of a contact create response into a builder that
 * createResData turns into the result.
 */
package it.nic.epp.client.core.response.contact.visitor;

import it.nic.epp.client.core.dto.response.contact.ContactCreateData;
import it.nic.epp.client.core.response.Commons;
import it.nic.epp.client.core.response.ResponseVisitor;

import org.ietf.epp.xml.contact.CreData;

public class ContactCreateResponseVisitor extends ResponseVisitor<ContactCreateData> {
  private ContactCreateData.ContactCreateDataBuilder builder = ContactCreateData.builder();

  @Override
  protected ContactCreateData createResData() {
    // Builds from the builder's current state, so it must run after the CreData visit to include
    // its values.
    return builder.build();
  }

  @Override
  public Void visit(CreData creData) {
    this.builder
            .id(creData.getId())
            .created(Commons.XMLGREGORIANCALENDAR_TO_ZONEDDATETIME.apply(creData.getCrDate()));
    return null;
  }
}
