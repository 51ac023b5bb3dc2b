/*
 * Builds an EPP domain update that asks for a domain to be restored. It does this by attaching an
 * RGP restore extension with operation REQUEST to the update from the inherited createUpdate.
 */
package it.nic.epp.client.core.command.domain;

import it.nic.epp.client.core.command.CommandBuilder;
import it.nic.epp.client.core.command.CommonUtils;

import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.common.ExtAnyType;
import org.ietf.epp.xml.domain.Update;
import org.ietf.epp.xml.rgp.ObjectFactory;
import org.ietf.epp.xml.rgp.RestoreType;
import org.ietf.epp.xml.rgp.RgpOpType;

public class DomainUpdateRestoreCommandBuilder extends DomainUpdateCommandBuilder<DomainUpdateRestoreCommandBuilder> implements CommandBuilder {

  /**
   * The constructor is private, so this package-private factory is the only way to get an
   * instance.
   */
  static DomainUpdateRestoreCommandBuilder builder() {
    return new DomainUpdateRestoreCommandBuilder();
  }

  /**
   * A single factory for RGP extension types, shared by every instance of this builder.
   */
  final static ObjectFactory rgpObjectFactory = new ObjectFactory();

  @Override
  public Epp build() {
    Update update = super.createUpdate();

    // build the RGP restore request extension
    org.ietf.epp.xml.rgp.Update rgpUpdate = rgpObjectFactory.createUpdate();
    RestoreType restoreType = rgpObjectFactory.createRestoreType();
    restoreType.setOp(RgpOpType.REQUEST);
    rgpUpdate.setRestore(restoreType);

    // Unlike the host builder, this one attaches its extension on every build. It takes no input
    // of its own, so it adds nothing else to the command.
    Epp eppCommand = CommonUtils.createEppCommand();
    ExtAnyType extAnyType = CommonUtils.commonObjectFactory.createExtAnyType();
    extAnyType.getAnies().add(rgpUpdate);
    eppCommand.getCommand().setExtension(extAnyType);
    eppCommand.getCommand().setUpdate(CommonUtils.createReadWriteType(update));
    return eppCommand;
  }

  private DomainUpdateRestoreCommandBuilder() {
    // hidden
  }

}
