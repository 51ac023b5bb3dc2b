/*
 * Builds a domain transfer request. Among the shown builders, it alone passes a Trade, which adds
 * an extension naming the new registrant and that registrant's auth info.
 */
package it.nic.epp.client.core.command.domain;

import it.nic.epp.client.core.command.CommandBuilder;
import it.nic.epp.client.core.dto.Trade;

import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.common.TransferOpType;

public class DomainTransferRequest extends DomainTransferCommandBuilder<DomainTransferRequest> implements CommandBuilder {

    private String authinfo;
    private Trade trade;

    static DomainTransferRequest builder() {
        return new DomainTransferRequest();
    }

    /**
     * A null or empty value means no auth info is sent.
     */
    public DomainTransferRequest authinfo(String pwdAuthinfo) {
        this.authinfo = pwdAuthinfo;
        return this;
    }

    /**
     * Leaving this unset, or passing null, yields a plain transfer request with no extension.
     */
    public DomainTransferRequest trade(Trade trade) {
        this.trade = trade;
        return this;
    }

    @Override
    public Epp build() {
        return createTransfer(TransferOpType.REQUEST, this.trade, this.authinfo);
    }

    private DomainTransferRequest() {}
}
