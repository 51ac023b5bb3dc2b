/*
 * Builds a domain transfer command with the REJECT operation for the inherited name. It sends no
 * auth info and no trade.
 */
package it.nic.epp.client.core.command.domain;

import it.nic.epp.client.core.command.CommandBuilder;

import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.common.TransferOpType;

public class DomainTransferReject extends DomainTransferCommandBuilder<DomainTransferReject> implements CommandBuilder {

    static DomainTransferReject builder(){
        return new DomainTransferReject();
    }

    @Override
    public Epp build() {
        return createTransfer(TransferOpType.REJECT);
    }

    private DomainTransferReject(){}
}
