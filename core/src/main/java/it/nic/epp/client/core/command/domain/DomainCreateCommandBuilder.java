/*
 * Turns a DomainCreate into an EPP domain create command. The command carries the name, auth info,
 * name-server hosts, registrant, one admin and any tech contacts. When DS records are present, a
 * secDNS extension is attached. The domain must be set through domain() before build(), since
 * build reads it without a null check.
 */
package it.nic.epp.client.core.command.domain;

import it.nic.epp.client.core.command.CommandBuilder;
import it.nic.epp.client.core.command.CommonUtils;
import it.nic.epp.client.core.dto.DomainCreate;

import javax.xml.bind.JAXBElement;

import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.common.ExtAnyType;
import org.ietf.epp.xml.domain.Create;
import org.ietf.epp.xml.domain.NsType;
import org.ietf.epp.xml.domain.PUnitType;
import org.ietf.epp.xml.domain.PeriodType;
import org.ietf.epp.xml.secDNS.DsOrKeyType;

public class DomainCreateCommandBuilder implements CommandBuilder {

    private DomainCreate domain;

    static DomainCreateCommandBuilder builder() {
        return new DomainCreateCommandBuilder();
    }

    public DomainCreateCommandBuilder domain(DomainCreate domain) {
        this.domain = domain;
        return this;
    }

    @Override
    public Epp build() {
        Create create = DomainUtils.domainObjectFactory.createCreate();
        create.setName(domain.getName());
        // Hosts and tech ids are streamed without a null check, so the DomainCreate must return
        // non-null lists for them. DS records, by contrast, may be null.
        create.setAuthInfo(DomainUtils.createAuthInfoType(domain.getAuthinfo()));

        NsType nsType = DomainUtils.domainObjectFactory.createNsType();
        domain.getHosts().stream().map(DomainUtils.HOST_CONVERTER).forEach(nsType.getHostAttrs()::add);

        create.setNs(nsType);
        create.setRegistrant(domain.getRegistrantId());

        // The single admin goes in first and the techs follow in list order. With two tech ids the
        // contacts list is admin, tech1, tech2.
        create.getContacts().add(DomainUtils.ADMIN_CONVERTER.apply(domain.getAdminId()));
        domain.getTechsId().stream().map(DomainUtils.TECH_CONVERTER).forEach(create.getContacts()::add);

        // registration period is always one year
        PeriodType periodType = new PeriodType();
        periodType.setUnit(PUnitType.Y);
        periodType.setValue(1);
        create.setPeriod(periodType);

        Epp eppCommand = CommonUtils.createEppCommand();

        // A DS list that is null or empty leaves the command with no extension at all, rather than
        // an empty secDNS block. Each record goes through DS_CONVERTER into one DsOrKeyType.
        if (domain.getDsRecords() != null && !domain.getDsRecords().isEmpty()) {
            DsOrKeyType dsOrKeyType = DomainUtils.secDnsExtObjectFactory.createDsOrKeyType();
            domain.getDsRecords().stream().map(DomainUtils.DS_CONVERTER).forEach(dsOrKeyType.getDsDatas()::add);
            JAXBElement<DsOrKeyType> createExt = DomainUtils.secDnsExtObjectFactory.createCreate(dsOrKeyType);
            ExtAnyType extAnyType = CommonUtils.commonObjectFactory.createExtAnyType();
            extAnyType.getAnies().add(createExt);
            eppCommand.getCommand().setExtension(extAnyType);
        }

        eppCommand.getCommand().setCreate(CommonUtils.createReadWriteType(create));

        return eppCommand;
    }

    private DomainCreateCommandBuilder() {}
}
