/*
 * Builds one domain's details from an EPP domain info response by collecting, into a single
 * builder, the standard info data, grace-period and registry statuses, name servers and DS records
 * awaiting validation, full contact records and current DS records. Statuses from the three
 * sources are appended to one list, which DomainResponseBuilder.info later reorders by priority.
 * Full contacts are built by a separate ContactInfoResponseVisitor per contact, and createResData
 * builds the result once every visit is done.
 */
package it.nic.epp.client.core.response.domain.visitor;

import it.nic.epp.client.core.dto.ContactInfo;
import it.nic.epp.client.core.dto.DSRecord;
import it.nic.epp.client.core.dto.DomainInfo;
import it.nic.epp.client.core.response.Commons;
import it.nic.epp.client.core.response.ResponseVisitor;
import it.nic.epp.client.core.response.contact.visitor.ContactInfoResponseVisitor;
import it.nic.epp.xml.extension.domain.InfCommonContactType;
import it.nic.epp.xml.extension.domain.InfContactAttrType;
import it.nic.epp.xml.extension.domain.InfContactsData;
import it.nic.epp.xml.extension.domain.InfNsToValidateData;
import it.nic.epp.xml.extension.secDNS.InfDsOrKeyToValidateData;

import java.util.function.Function;
import java.util.stream.Collectors;

import org.ietf.epp.xml.domain.ContactAttrType;
import org.ietf.epp.xml.domain.InfData;
import org.ietf.epp.xml.secDNS.DsDataType;
import org.ietf.epp.xml.secDNS.DsOrKeyType;

public class DomainInfoResponseVisitor extends ResponseVisitor<DomainInfo> {

  private final DomainInfo.DomainInfoBuilder domainBuilder = DomainInfo.builder();

  @Override
  protected DomainInfo createResData() {
    return domainBuilder.build();
  }

  @Override
  public Void visit(final InfData infData) {
    domainBuilder
            .name(infData.getName())
            .registrantId(infData.getRegistrant())
            .roid(infData.getRoid())
            .clId(infData.getClID())
            .upId(infData.getUpID())
            .crId(infData.getCrID());

    // Without a password element the auth code stays unset instead of failing on a null.
    if (infData.getAuthInfo() != null && infData.getAuthInfo().getPw() != null) {
      domainBuilder.authinfo(infData.getAuthInfo().getPw().getValue());
    }

    // Only the first admin contact id is kept; if two are listed, the second is dropped.
    infData
            .getContacts()
            .stream()
            .filter(c -> c.getType() == ContactAttrType.ADMIN)
            .findFirst()
            .ifPresent(c -> domainBuilder.adminId(c.getValue()));

    // Every tech contact id is appended, so three tech contacts yield three ids in listed order.
    infData
            .getContacts()
            .stream()
            .filter(c -> c.getType() == ContactAttrType.TECH)
            .forEach(c -> domainBuilder.techId(c.getValue()));

    infData.getStatuses().forEach(s -> domainBuilder.status(s.getS().value()));

    // Hosts are set only when the name server block and its host list both exist; otherwise they
    // stay unset.
    if (infData.getNs() != null && infData.getNs().getHostAttrs() != null) {
      domainBuilder.hosts(
              infData
                      .getNs()
                      .getHostAttrs()
                      .stream()
                      .map(Commons.HOSTATTRTYPE_TO_HOST)
                      .collect(Collectors.toList()));
    }

    // Each date is converted only when present, leaving the field null otherwise.
    if (infData.getCrDate() != null) {
      domainBuilder.crDate(
              Commons.XMLGREGORIANCALENDAR_TO_ZONEDDATETIME.apply(infData.getCrDate()));
    }

    if (infData.getUpDate() != null) {
      domainBuilder.upDate(
              Commons.XMLGREGORIANCALENDAR_TO_ZONEDDATETIME.apply(infData.getUpDate()));
    }

    if (infData.getExDate() != null) {
      domainBuilder.exDate(
              Commons.XMLGREGORIANCALENDAR_TO_ZONEDDATETIME.apply(infData.getExDate()));
    }

    return null;
  }

  @Override
  public Void visit(final org.ietf.epp.xml.rgp.InfData infData) {
    // Grace-period statuses join the same status list as the standard ones.
    infData.getRgpStatuses().stream().map(s -> s.getS().value()).forEach(domainBuilder::status);
    return null;
  }

  @Override
  public Void visit(final it.nic.epp.xml.extension.domain.InfData infData) {

    // The registry's own statuses are appended to that list as well.
    infData.getOwnStatuses().stream()
            .map(s -> s.getS().value())
            .forEach(domainBuilder::status);
    return null;
  }

  @Override
  public Void visit(InfNsToValidateData infNsToValidateData) {
    // Hosts of every name server awaiting validation are flattened into one sequence, so two
    // entries with two hosts each give four hosts to validate.
    infNsToValidateData.getNsToValidates().stream()
            .flatMap(n -> n.getHostAttrs().stream())
            .map(Commons.HOSTATTRTYPE_TO_HOST)
            .forEach(domainBuilder::hostToValidate);
    return null;
  }

  @Override
  public Void visit(InfContactsData infContactsData) {
    // The registrant is converted only when present; admin and tech contacts follow the same
    // first-admin and every-tech rules as the plain ids above.
    if (infContactsData.getRegistrant() != null) {
      domainBuilder.registrant(CREATE_CONTACTINFO_FUNCTION.apply(infContactsData.getRegistrant()));
    }
    infContactsData.getContacts().stream()
            .filter(r -> r.getType() == InfContactAttrType.ADMIN)
            .map(CREATE_CONTACTINFO_FUNCTION)
            .findFirst()
            .ifPresent(domainBuilder::admin);
    
    infContactsData.getContacts().stream()
            .filter(r -> r.getType() == InfContactAttrType.TECH)
            .map(CREATE_CONTACTINFO_FUNCTION)
            .forEach(domainBuilder::tech);

    return null;
  }

  /**
   * Copies algorithm, key tag and digest type as they are and turns the digest bytes into text
   * through DSRecord.fromHexBytesToString.
   */
  private static final Function<DsDataType, DSRecord> DS_DATA_TYPE_DS_RECORD_FUNCTION =
          ds -> DSRecord.builder()
                  .alg(ds.getAlg())
                  .keyTag(ds.getKeyTag())
                  .digestType(ds.getDigestType())
                  .digest(DSRecord.fromHexBytesToString(ds.getDigest()))
                  .build();

  @Override
  public Void visit(InfDsOrKeyToValidateData infDsOrKeyToValidateData) {
    if (infDsOrKeyToValidateData.getDsOrKeysToValidate() != null) {
      infDsOrKeyToValidateData.getDsOrKeysToValidate().getDsDatas().stream()
              .map(DS_DATA_TYPE_DS_RECORD_FUNCTION)
              .forEach(domainBuilder::dsRecordToValidate);
    }
    // The remove-all flag is set by the mere presence of the element; its content is not read.
    if (infDsOrKeyToValidateData.getRemAll() != null) {
      domainBuilder.dsRecordsRemoveAll(true);
    }
    return null;
  }

  @Override
  public Void visit(DsOrKeyType dsOrKeyType) {
    // Current DS records go to a list separate from the ones awaiting validation.
    if (dsOrKeyType.getDsDatas() != null) {
      dsOrKeyType.getDsDatas().stream()
              .map(DS_DATA_TYPE_DS_RECORD_FUNCTION)
              .forEach(domainBuilder::dsRecord);
    }
    return null;
  }

  /**
   * Uses a new contact visitor on each call because that visitor's builder keeps earlier values;
   * reusing one would mix the fields and statuses of different contacts.
   */
  private final static Function<InfCommonContactType, ContactInfo> CREATE_CONTACTINFO_FUNCTION =
          infContactType -> {
            ContactInfoResponseVisitor contactVisitor = new ContactInfoResponseVisitor();
            infContactType.accept(contactVisitor);
            return contactVisitor.createResponse().getResData();
          };


}
