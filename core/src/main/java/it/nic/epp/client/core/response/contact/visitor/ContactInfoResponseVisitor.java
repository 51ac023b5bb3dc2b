/*
 * Assembles one contact's details from an EPP contact info response, merging the standard info
 * data and the registry's contact extension into a single builder. Visiting a common contact type
 * sends both its info part and its extension part back through this visitor, so their fields meet
 * in that builder, and createResData builds the result afterwards. A fresh instance is needed for
 * each contact, since the builder keeps whatever earlier visits set.
 */
package it.nic.epp.client.core.response.contact.visitor;

import it.nic.epp.client.core.dto.Address;
import it.nic.epp.client.core.dto.ContactInfo;
import it.nic.epp.client.core.dto.RegistrantInfo;
import it.nic.epp.client.core.response.Commons;
import it.nic.epp.client.core.response.ResponseVisitor;
import it.nic.epp.xml.extension.contact.OptionalRegistrantType;
import it.nic.epp.xml.extension.domain.InfCommonContactType;
import it.nic.epp.xml.extension.domain.InfContactType;

import org.ietf.epp.xml.contact.InfData;

public class ContactInfoResponseVisitor extends ResponseVisitor<ContactInfo> {
  final ContactInfo.ContactInfoBuilder contactBuilder = ContactInfo.builder();

  @Override
  protected ContactInfo createResData() {
    return contactBuilder.build();
  }

  @Override
  public Void visit(final InfData infData) {
    // Fax, voice and update date are optional in the response and stay null when absent.
    contactBuilder
            .id(infData.getId())
            .fax(infData.getFax() != null ? infData.getFax().getValue(): null)
            .voice(infData.getVoice() != null ? infData.getVoice().getValue() : null)
            .email(infData.getEmail())
            .clId(infData.getClID())
            .crId(infData.getCrID())
            .upId(infData.getUpID())
            .crDate(Commons.XMLGREGORIANCALENDAR_TO_ZONEDDATETIME.apply(infData.getCrDate()))
            .upDate((infData.getUpDate() != null) ? Commons.XMLGREGORIANCALENDAR_TO_ZONEDDATETIME.apply(infData.getUpDate()): null)
            .roid(infData.getRoid());

    // Only the first postal info is used; any further entry is ignored, and with an empty list the
    // name, organisation and address are left unset.
    infData
            .getPostalInfos()
            .stream()
            .findFirst()
            .ifPresent(
                    p ->
                            contactBuilder
                                    .name(p.getName())
                                    .org(p.getOrg())
                                    .address(
                                            Address.builder()
                                                    .postalCode(p.getAddr().getPc())
                                                    .countryCode(p.getAddr().getCc())
                                                    .city(p.getAddr().getCity())
                                                    .streets(p.getAddr().getStreets())
                                                    .state(p.getAddr().getSp())
                                                    .build()));
    // Each status enum is reduced to its string value and appended one at a time to the builder's
    // status list.
    infData
            .getStatuses()
            .stream()
            .map(s -> s.getS().value())
            .forEach(contactBuilder::status);

    return null;
  }

  @Override
  public Void visit(it.nic.epp.xml.extension.contact.InfData infData) {
    // The publishing consent is always copied, while registrant data is set only when the
    // extension carries a registrant block.
    this.contactBuilder.consentForPublish(infData.isConsentForPublishing());
    OptionalRegistrantType registrantType = infData.getRegistrant();
    if (registrantType != null) {
      this.contactBuilder.registrant(RegistrantInfo.builder()
              .regCode(registrantType.getRegCode())
              .entityType(registrantType.getEntityType())
              .nationalityCode(registrantType.getNationalityCode())
              .schoolCode(registrantType.getSchoolCode())
              .build());
    }
    return null;
  }

  @Override
  public Void visit(InfCommonContactType infCommonContactType) {
    // Both parts are dispatched back to this visitor, so the standard fields and the extension
    // fields end up in one builder.
    infCommonContactType.getInfContact().accept(this);
    infCommonContactType.getExtInfo().accept(this);
    return null;
  }

  @Override
  public Void visit(InfContactType infContactType) {
    // The cast selects the common-type overload; calling visit with the uncast argument would pick
    // this same method and recurse without end.
    return visit((InfCommonContactType) infContactType);
  }

}
