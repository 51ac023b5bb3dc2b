/*
 * Builds a plain EPP domain update command that carries only what the inherited createUpdate puts
 * into the update. It adds no add, remove, change or extension parts of its own.
 */
package it.nic.epp.client.core.command.domain;

import it.nic.epp.client.core.command.CommandBuilder;
import it.nic.epp.client.core.command.CommonUtils;

import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.domain.Update;

public class DomainUpdateSimpleCommandBuilder extends DomainUpdateCommandBuilder<DomainUpdateSimpleCommandBuilder> implements CommandBuilder {

  /**
   * The constructor is private, so instances come only through this factory.
   */
  static DomainUpdateSimpleCommandBuilder builder() {
    return new DomainUpdateSimpleCommandBuilder();
  }
  
  @Override
  public Epp build() {
    Update update = super.createUpdate();

    Epp eppCommand = CommonUtils.createEppCommand();
    eppCommand.getCommand().setUpdate(CommonUtils.createReadWriteType(update));
    return eppCommand;
  }

  private DomainUpdateSimpleCommandBuilder() {
    // hidden
  }

}
