/*
 * Builds an EPP domain delete command for one domain name. Calling name() again replaces the
 * earlier value.
 */
package it.nic.epp.client.core.command.domain;

import it.nic.epp.client.core.command.CommandBuilder;
import it.nic.epp.client.core.command.CommonUtils;

import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.domain.Delete;

public class DomainDeleteCommandBuilder implements CommandBuilder {

    private String name;

    static DomainDeleteCommandBuilder builder() {
        return new DomainDeleteCommandBuilder();
    }

    public DomainDeleteCommandBuilder name(String name) {
        this.name = name;
        return this;
    }

    @Override
    public Epp build() {

        Delete delete = DomainUtils.domainObjectFactory.createDelete();
        // The name is passed through as is. If name() was never called, the Delete carries null.
        delete.setName(name);

        Epp eppCommand = CommonUtils.createEppCommand();
        eppCommand.getCommand().setDelete(CommonUtils.createReadWriteType(delete));

        return eppCommand;
    }

    private DomainDeleteCommandBuilder() {}
}
