/*
 * Collects name servers and DS records to add to or remove from a domain, then turns them into an
 * EPP domain update command. Chained setters fill four sets and one flag. build takes the update
 * from the inherited createUpdate, merges host changes into its add and rem parts through
 * createNsAddRemType, and wraps it in a command. Only when a DS change is pending does it attach a
 * secDNS update extension.
 */
package it.nic.epp.client.core.command.domain;

import it.nic.epp.client.core.command.CommandBuilder;
import it.nic.epp.client.core.command.CommonUtils;
import it.nic.epp.client.core.dto.DSRecord;
import it.nic.epp.client.core.dto.Host;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.common.ExtAnyType;
import org.ietf.epp.xml.domain.AddRemType;
import org.ietf.epp.xml.domain.NsType;
import org.ietf.epp.xml.domain.Update;
import org.ietf.epp.xml.secDNS.DsOrKeyType;
import org.ietf.epp.xml.secDNS.RemType;

public class DomainUpdateHostCommandBuilder extends DomainUpdateCommandBuilder<DomainUpdateHostCommandBuilder> implements CommandBuilder {

  /**
   * Hash sets drop entries that equals counts as repeats, and they emit their contents in hash
   * order rather than call order.
   */
  private final Set<Host> hostsToAdd = new HashSet<>();
  private final Set<Host> hostsToRemove = new HashSet<>();
  private final Set<DSRecord> dsRecordsToAdd = new HashSet<>();
  private final Set<DSRecord> dsRecordsToRemove = new HashSet<>();
  /**
   * When set, this wins over dsRecordsToRemove: build sends a remove-all element and leaves the
   * individual records out.
   */
  private boolean removeAllDSRecords = false;

  /**
   * The constructor is private, so instances come only through this package-private factory.
   */
  static DomainUpdateHostCommandBuilder builder() {
    return new DomainUpdateHostCommandBuilder();
  }

  public DomainUpdateHostCommandBuilder addHost(Host host) {
    this.hostsToAdd.add(host);
    return this;
  }

  /**
   * HashSet.addAll throws NullPointerException on a null collection, so callers must pass an empty
   * one instead.
   */
  public DomainUpdateHostCommandBuilder addHosts(Collection<Host> hosts) {
    this.hostsToAdd.addAll(hosts);
    return this;
  }

  public DomainUpdateHostCommandBuilder removeHost(Host host) {
    this.hostsToRemove.add(host);
    return this;
  }

  public DomainUpdateHostCommandBuilder removeHosts(Collection<Host> hosts) {
    this.hostsToRemove.addAll(hosts);
    return this;
  }

  public DomainUpdateHostCommandBuilder addDSRecord(DSRecord dsRecord) {
    this.dsRecordsToAdd.add(dsRecord);
    return this;
  }

  public DomainUpdateHostCommandBuilder addDSRecords(Collection<DSRecord> dsRecords) {
    this.dsRecordsToAdd.addAll(dsRecords);
    return this;
  }

  public DomainUpdateHostCommandBuilder removeDSRecord(DSRecord dsRecord) {
    this.dsRecordsToRemove.add(dsRecord);
    return this;
  }

  public DomainUpdateHostCommandBuilder removeDSRecords(Collection<DSRecord> dsRecords) {
    this.dsRecordsToRemove.addAll(dsRecords);
    return this;
  }

  /**
   * Nothing on the builder clears this flag, so once set it stays on for every later build of this
   * instance.
   */
  public DomainUpdateHostCommandBuilder removeAllDSRecords() {
    this.removeAllDSRecords = true;
    return this;
  }

  @Override
  public Epp build() {
    Update update = super.createUpdate();

    if (!this.hostsToAdd.isEmpty()) {
      // The add part is created only when the base update lacks one, so whatever createUpdate
      // already put there is kept next to the name servers.
      if (update.getAdd() == null) {
        update.setAdd(DomainUtils.domainObjectFactory.createAddRemType());
      }
      this.createNsAddRemType(this.hostsToAdd, update.getAdd());
    }

    // Mirrors the add branch for removals, reusing an existing rem part if there is one.
    if (!this.hostsToRemove.isEmpty()) {
      if (update.getRem() == null) {
        update.setRem(DomainUtils.domainObjectFactory.createAddRemType());
      }
      this.createNsAddRemType(this.hostsToRemove, update.getRem());
    }

    // DS changes travel in a separate secDNS extension, not in the domain update, so the core
    // update is attached to the command first.
    Epp eppCommand = CommonUtils.createEppCommand();
    eppCommand.getCommand().setUpdate(CommonUtils.createReadWriteType(update));

    // With no DS additions, no removals and no remove-all flag, the command carries no extension
    // at all.
    if (!this.dsRecordsToAdd.isEmpty() || !this.dsRecordsToRemove.isEmpty() || this.removeAllDSRecords) {
      org.ietf.epp.xml.secDNS.Update dnsSecUpdate = DomainUtils.secDnsExtObjectFactory.createUpdate();
      // Add and remove can both appear in one secDNS update, so this branch is independent of the
      // removal branches below.
      if (!this.dsRecordsToAdd.isEmpty()) {
        DsOrKeyType dsOrKeyType = DomainUtils.secDnsExtObjectFactory.createDsOrKeyType();
        this.dsRecordsToAdd.stream().map(DomainUtils.DS_CONVERTER).forEach(dsOrKeyType.getDsDatas()::add);
        dnsSecUpdate.setAdd(dsOrKeyType);
      }
      // Example: removeDSRecord(a) followed by removeAllDSRecords() yields a rem with all set to
      // true and no dsData, so record a is not listed.
      if (this.removeAllDSRecords) {
        RemType remType = DomainUtils.secDnsExtObjectFactory.createRemType();
        remType.setAll(true);
        dnsSecUpdate.setRem(remType);
      } else if (!this.dsRecordsToRemove.isEmpty()) {
        RemType remType = DomainUtils.secDnsExtObjectFactory.createRemType();
        this.dsRecordsToRemove.stream().map(DomainUtils.DS_CONVERTER).forEach(remType.getDsDatas()::add);
        dnsSecUpdate.setRem(remType);
      }
      // The secDNS update is placed inside the generic extension container that the EPP command
      // accepts.
      ExtAnyType extAnyType = CommonUtils.commonObjectFactory.createExtAnyType();
      extAnyType.getAnies().add(dnsSecUpdate);

      eppCommand.getCommand().setExtension(extAnyType);
    }

    return eppCommand;
  }

  /**
   * Converts each host with HOST_CONVERTER into one hostAttr entry of a fresh ns element and sets
   * that element on the given add or rem part. Any ns the part already held is replaced.
   */
  private void createNsAddRemType(Set<Host> hosts, AddRemType addRemType) {
    NsType nsType = DomainUtils.domainObjectFactory.createNsType();
    hosts.stream().map(DomainUtils.HOST_CONVERTER).forEach(nsType.getHostAttrs()::add);

    addRemType.setNs(nsType);
  }

  private DomainUpdateHostCommandBuilder() {
    // hidden
  }

}
