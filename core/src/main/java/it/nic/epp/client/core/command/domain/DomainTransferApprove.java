/*
 * Builds a domain transfer command with the APPROVE operation for the inherited name. It sends no
 * auth info and no trade data.
 */
package it.nic.epp.client.core.command.domain;

import it.nic.epp.client.core.command.CommandBuilder;

import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.common.TransferOpType;

public class DomainTransferApprove extends DomainTransferCommandBuilder<DomainTransferApprove> implements CommandBuilder{

    static DomainTransferApprove builder(){
        return new DomainTransferApprove();
    }

    @Override
    public Epp build() {
        return  createTransfer(TransferOpType.APPROVE);
    }

    private  DomainTransferApprove(){}
}
