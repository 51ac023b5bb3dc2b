/*
 * Captures the name, creation date and expiry date of a domain create response into a builder;
 * createResData builds the result after the CreData visit.
 */
package it.nic.epp.client.core.response.domain.visitor;

import it.nic.epp.client.core.dto.response.domain.DomainCreateData;
import it.nic.epp.client.core.response.Commons;
import it.nic.epp.client.core.response.ResponseVisitor;

import org.ietf.epp.xml.domain.CreData;

public class DomainCreateResponseVisitor extends ResponseVisitor<DomainCreateData> {
  final DomainCreateData.DomainCreateDataBuilder builder = DomainCreateData.builder();

  @Override
  protected DomainCreateData createResData() {
    return builder.build();
  }

  @Override
  public Void visit(final CreData creData) throws RuntimeException {
    // Both dates go through the same conversion from XML calendar to zoned date-time used across
    // these response visitors.
    builder
            .name(creData.getName())
            .created(Commons.XMLGREGORIANCALENDAR_TO_ZONEDDATETIME.apply(creData.getCrDate()))
            .expire(Commons.XMLGREGORIANCALENDAR_TO_ZONEDDATETIME.apply(creData.getExDate()));
    return null;
  }
}
