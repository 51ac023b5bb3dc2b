/*
 * Builds a domain transfer command with the QUERY operation for the inherited name. Auth info is
 * optional.
 */
package it.nic.epp.client.core.command.domain;

import it.nic.epp.client.core.command.CommandBuilder;

import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.common.TransferOpType;

public class DomainTransferQueryCommandBuilder extends DomainTransferCommandBuilder<DomainTransferQueryCommandBuilder>
        implements CommandBuilder {

    private String authinfo;

    static DomainTransferQueryCommandBuilder builder() {
        return new DomainTransferQueryCommandBuilder();
    }

    public DomainTransferQueryCommandBuilder authinfo(String authinfo) {
        this.authinfo = authinfo;
        return this;
    }

    @Override
    public Epp build() {
        // Null or empty authinfo is dropped by createTransfer, and no trade is ever passed from
        // here.
        return createTransfer(TransferOpType.QUERY, authinfo);
    }

    private DomainTransferQueryCommandBuilder() {
    }
}
