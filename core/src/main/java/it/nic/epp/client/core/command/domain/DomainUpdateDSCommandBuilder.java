/*
 * Builds an EPP domain update command that carries a secDNS extension for adding and removing DS
 * records. Callers queue records through the chained add and remove methods, which fill two sets,
 * or set a remove-all flag. build() then takes the base domain update from the superclass and
 * converts each queued record with DomainUtils.DS_CONVERTER. It places the base update in the
 * command's update slot and the secDNS update in its extension.
 */
package it.nic.epp.client.core.command.domain;

import it.nic.epp.client.core.command.CommandBuilder;
import it.nic.epp.client.core.command.CommonUtils;
import it.nic.epp.client.core.dto.DSRecord;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.common.ExtAnyType;
import org.ietf.epp.xml.domain.Update;
import org.ietf.epp.xml.secDNS.DsOrKeyType;
import org.ietf.epp.xml.secDNS.RemType;

public class DomainUpdateDSCommandBuilder extends DomainUpdateCommandBuilder<DomainUpdateDSCommandBuilder> implements CommandBuilder {

    /**
     * HashSet drops records equal to one already queued, and its iteration order, not insertion
     * order, decides the order of the emitted dsData entries.
     */
    private final Set<DSRecord> dsRecordsToAdd = new HashSet<>();

    private final Set<DSRecord> dsRecordsToRemove = new HashSet<>();

    /**
     * When true, build() sends rem with all=true and ignores every record queued in
     * dsRecordsToRemove.
     */
    private boolean removeAll = false;

    /**
     * Package-private factory; together with the private constructor, only code in this package
     * can create instances.
     */
    static DomainUpdateDSCommandBuilder builder()
    {
        return new DomainUpdateDSCommandBuilder();
    }

    public DomainUpdateDSCommandBuilder addDSRecord(DSRecord dsRecord)
    {
        this.dsRecordsToAdd.add(dsRecord);
        return this;
    }

    public DomainUpdateDSCommandBuilder addDSRecords(Collection<DSRecord> dsRecords)
    {
        // addAll throws NullPointerException if the collection itself is null.
        this.dsRecordsToAdd.addAll(dsRecords);
        return this;
    }

    public DomainUpdateDSCommandBuilder removeDSRecord(DSRecord dsRecord)
    {
        this.dsRecordsToRemove.add(dsRecord);
        return this;
    }

    public DomainUpdateDSCommandBuilder removeDSRecords(Collection<DSRecord> dsRecords)
    {
        this.dsRecordsToRemove.addAll(dsRecords);
        return this;
    }

    public DomainUpdateDSCommandBuilder removeAllDSRecords()
    {
        this.removeAll = true;
        return this;
    }

    @Override
    public Epp build()
    {
        Update update = super.createUpdate();
        org.ietf.epp.xml.secDNS.Update dnsSecUpdate = DomainUtils.secDnsExtObjectFactory.createUpdate();

        // With nothing to add, no add element is set; if nothing is removed either, the extension
        // still carries an empty secDNS update.
        if (!dsRecordsToAdd.isEmpty())
        {
            DsOrKeyType dsOrKeyType = DomainUtils.secDnsExtObjectFactory.createDsOrKeyType();
            dsRecordsToAdd.stream().map(DomainUtils.DS_CONVERTER).forEach(dsOrKeyType.getDsDatas()::add);
            dnsSecUpdate.setAdd(dsOrKeyType);
        }


        // Removing all records takes precedence over removing single records
        if (removeAll)
        {
            RemType remType = DomainUtils.secDnsExtObjectFactory.createRemType();
            remType.setAll(true);
            dnsSecUpdate.setRem(remType);
        } else if (!dsRecordsToRemove.isEmpty())
        {
            RemType remType = DomainUtils.secDnsExtObjectFactory.createRemType();
            dsRecordsToRemove.stream().map(DomainUtils.DS_CONVERTER).forEach(remType.getDsDatas()::add);
            dnsSecUpdate.setRem(remType);
        }

        Epp eppCommand = CommonUtils.createEppCommand();
        eppCommand.getCommand().setUpdate(CommonUtils.createReadWriteType(update));
        ExtAnyType extAnyType = CommonUtils.commonObjectFactory.createExtAnyType();
        extAnyType.getAnies().add(dnsSecUpdate);
        eppCommand.getCommand().setExtension(extAnyType);

        return eppCommand;
    }

    private DomainUpdateDSCommandBuilder() {
    }
}
