/*
 * Builds a domain transfer command with the CANCEL operation for the inherited name. The password
 * auth info is added only when authinfo() was given a non-empty value.
 */
package it.nic.epp.client.core.command.domain;

import it.nic.epp.client.core.command.CommandBuilder;

import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.common.TransferOpType;

public class DomainTransferCancelCommandBuilder extends DomainTransferCommandBuilder<DomainTransferCancelCommandBuilder>
        implements CommandBuilder {

    private String authinfo;

    static DomainTransferCancelCommandBuilder builder() {
        return new DomainTransferCancelCommandBuilder();
    }

    public DomainTransferCancelCommandBuilder authinfo(String authinfo) {
        this.authinfo = authinfo;
        return this;
    }


    @Override
    public Epp build() {
        // This two-argument form passes a null trade, so no trade extension can appear.
        return createTransfer(TransferOpType.CANCEL, authinfo);
    }

    private DomainTransferCancelCommandBuilder() {}
}
