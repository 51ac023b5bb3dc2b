/*
 * Builds an EPP domain update that changes a domain's registrant, on top of the update produced by
 * the inherited createUpdate.
 */
package it.nic.epp.client.core.command.domain;

import com.google.common.base.Strings;

import it.nic.epp.client.core.command.CommandBuilder;
import it.nic.epp.client.core.command.CommonUtils;

import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.domain.ChgType;
import org.ietf.epp.xml.domain.Update;

public class DomainUpdateRegistrantCommandBuilder extends DomainUpdateCommandBuilder<DomainUpdateRegistrantCommandBuilder> implements CommandBuilder {

  private String registrant;

  static DomainUpdateRegistrantCommandBuilder builder() {
    return new DomainUpdateRegistrantCommandBuilder();
  }

  /**
   * Only the last value passed is kept.
   */
  public DomainUpdateRegistrantCommandBuilder registrant(String registrant) {
    this.registrant = registrant;
    return this;
  }

  @Override
  public Epp build() {
    Update update = super.createUpdate();

    // The existing chg element is reused so that any changes already in it survive. One is created
    // if missing, so the update always carries a chg, even an empty one.
    ChgType chgType = update.getChg();
    if (chgType == null) {
      update.setChg(DomainUtils.domainObjectFactory.createChgType());
    }
    // A null or empty registrant leaves the registrant field unset, so the registrant stays
    // unchanged.
    if (!Strings.isNullOrEmpty(this.registrant)) {
      update.getChg().setRegistrant(this.registrant);
    }

    Epp eppCommand = CommonUtils.createEppCommand();
    eppCommand.getCommand().setUpdate(CommonUtils.createReadWriteType(update));
    return eppCommand;
  }

  private DomainUpdateRegistrantCommandBuilder() {
    // hidden
  }

}
