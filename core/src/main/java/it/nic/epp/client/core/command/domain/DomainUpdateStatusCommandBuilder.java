/*
 * Collects domain status values to add or remove and builds an EPP domain update command from
 * them. Chained setters fill two string sets. build takes the update from the inherited
 * createUpdate and creates an add or rem part only when the matching set is non-empty. It then
 * appends one status element per value through createStatusAddRemType.
 */
package it.nic.epp.client.core.command.domain;

import it.nic.epp.client.core.command.CommandBuilder;
import it.nic.epp.client.core.command.CommonUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.domain.AddRemType;
import org.ietf.epp.xml.domain.Status;
import org.ietf.epp.xml.domain.StatusValueType;
import org.ietf.epp.xml.domain.Update;

public class DomainUpdateStatusCommandBuilder extends DomainUpdateCommandBuilder<DomainUpdateStatusCommandBuilder> implements CommandBuilder {

  /**
   * Hash sets send a repeated status only once and emit values in hash order rather than call
   * order.
   */
  private final Set<String> statusesToAdd = new HashSet<>();
  private final Set<String> statusesToRemove = new HashSet<>();

  static DomainUpdateStatusCommandBuilder builder() {
    return new DomainUpdateStatusCommandBuilder();
  }

  public DomainUpdateStatusCommandBuilder addStatus(String status) {
    this.statusesToAdd.add(status);
    return this;
  }

  /**
   * A null collection makes addAll throw, so callers must pass an empty one instead.
   */
  public DomainUpdateStatusCommandBuilder addStatuses(Collection<String> statuses) {
    this.statusesToAdd.addAll(statuses);
    return this;
  }

  public DomainUpdateStatusCommandBuilder removeStatus(String status) {
    this.statusesToRemove.add(status);
    return this;
  }

  public DomainUpdateStatusCommandBuilder removeStatuses(Collection<String> statuses) {
    this.statusesToRemove.addAll(statuses);
    return this;
  }

  @Override
  public Epp build() {
    Update update = super.createUpdate();

    // An empty set creates no part, so an existing add part from createUpdate is left exactly as
    // it was.
    if (!this.statusesToAdd.isEmpty()) {
      if (update.getAdd() == null) {
        update.setAdd(DomainUtils.domainObjectFactory.createAddRemType());
      }
      this.createStatusAddRemType(this.statusesToAdd, update.getAdd());
    }

    if (!this.statusesToRemove.isEmpty()) {
      if (update.getRem() == null) {
        update.setRem(DomainUtils.domainObjectFactory.createAddRemType());
      }
      this.createStatusAddRemType(this.statusesToRemove, update.getRem());
    }

    Epp eppCommand = CommonUtils.createEppCommand();
    eppCommand.getCommand().setUpdate(CommonUtils.createReadWriteType(update));

    return eppCommand;
  }

  /**
   * Unlike the ns helper, this appends to the part's existing status list rather than replacing
   * it, so statuses already present stay.
   */
  private void createStatusAddRemType(Set<String> statuses, AddRemType addRemType) {
    statuses.stream().map(s -> {
      Status status = DomainUtils.domainObjectFactory.createStatus();
      // Each string must match a known status value exactly; a value the generated fromValue does
      // not recognise throws IllegalArgumentException and aborts the whole build.
      status.setS(StatusValueType.fromValue(s));
      return status;
    }).forEach(addRemType.getStatuses()::add);
  }

  private DomainUpdateStatusCommandBuilder() {
    // hidden
  }
}
