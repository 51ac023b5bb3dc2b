/*
 * Base for the transfer builders, holding the domain name they share. Each subclass picks a
 * TransferOpType and calls one of three createTransfer overloads. The shorter overloads fill in
 * null for trade and auth info and end in the full one. That method puts the Transfer inside a
 * TransferType carrying the operation, and adds a trade extension only for requests.
 */
package it.nic.epp.client.core.command.domain;

import com.google.common.base.Strings;

import it.nic.epp.client.core.command.CommonUtils;
import it.nic.epp.client.core.dto.Trade;
import it.nic.epp.xml.extension.domain.AuthInfoTradeType;
import it.nic.epp.xml.extension.domain.ObjectFactory;
import it.nic.epp.xml.extension.domain.TransferTradeType;

import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.common.ExtAnyType;
import org.ietf.epp.xml.common.TransferOpType;
import org.ietf.epp.xml.common.TransferType;
import org.ietf.epp.xml.domain.Transfer;

/**
 * T is the concrete subclass, so name() keeps a call chain on the subclass type. The unchecked (T)
 * this cast holds because each shown subclass passes itself as T.
 */
public abstract class DomainTransferCommandBuilder<T> {

    private String name;

    public T name(String name) {
        this.name = name;
        return (T) this;
    }

    /**
     * Used by approve and reject, which send neither auth info nor trade.
     */
    Epp createTransfer(TransferOpType transferOpType) {
        return createTransfer(transferOpType, null);
    }

    Epp createTransfer(TransferOpType transferOpType, String authinfo) {
        return createTransfer(transferOpType, null, authinfo);
    }

    Epp createTransfer(TransferOpType transferOpType, Trade trade, String authinfo) {
        Transfer transfer = DomainUtils.domainObjectFactory.createTransfer();
        transfer.setName(name);
        // Null or empty authinfo leaves the auth info element out.
        if(!Strings.isNullOrEmpty(authinfo)) {
            transfer.setAuthInfo(DomainUtils.createAuthInfoType(authinfo));
        }

        Epp eppCommand = CommonUtils.createEppCommand();
        TransferType transferType = CommonUtils.commonObjectFactory.createTransferType();
        transferType.setOp(transferOpType);
        transferType.setAny(transfer);

        // A trade is ignored unless the operation is REQUEST. A trade passed with QUERY would
        // still produce a plain query.
        if (trade != null &&  transferOpType == TransferOpType.REQUEST) {
            ObjectFactory objectFactory = new ObjectFactory();
            TransferTradeType transferTradeType = objectFactory.createTransferTradeType();
            transferTradeType.setNewRegistrant(trade.getNewRegistrant());

            AuthInfoTradeType authInfoTradeType = objectFactory.createAuthInfoTradeType();
            // The new registrant's auth info is sent as a password value inside the trade block.
            authInfoTradeType.setPw(CommonUtils.createPwAuthInfoType(trade.getNewAuthinfo()));
            transferTradeType.setNewAuthInfo(authInfoTradeType);

            it.nic.epp.xml.extension.domain.Trade eppTrade = objectFactory.createTrade();
            eppTrade.setTransferTrade(transferTradeType);

            ExtAnyType extAnyType = CommonUtils.commonObjectFactory.createExtAnyType();
            extAnyType.getAnies().add(eppTrade);

            eppCommand.getCommand().setExtension(extAnyType);
        }
        eppCommand.getCommand().setTransfer(transferType);

        return eppCommand;
    }
}
