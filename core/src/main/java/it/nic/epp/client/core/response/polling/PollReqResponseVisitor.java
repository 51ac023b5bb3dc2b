/*
 * Turns a parsed poll-request response into one MessageDetail by visiting the extension elements
 * the response carries. Each visit method builds one kind of message and keeps it in the
 * messageDetail field, which createResData hands back to the ResponseVisitor base. Most visits
 * store their message through createMessageDetail, which rejects a second message. TrnData and
 * Trade are the exception: whichever arrives first creates a TransferMessage and the other
 * completes it, so either order works. Credit, status-change and transfer parts are delegated to
 * fresh visitors of their own, and their response data becomes the message.
 */
package it.nic.epp.client.core.response.polling;

import it.nic.epp.client.core.dto.response.domain.TransferData;
import it.nic.epp.client.core.dto.response.message.BrokenDelegationMessage;
import it.nic.epp.client.core.dto.response.message.CreditMessage;
import it.nic.epp.client.core.dto.response.message.DelayedDebitAndRefundMessage;
import it.nic.epp.client.core.dto.response.message.DnsErrorMessage;
import it.nic.epp.client.core.dto.response.message.DnsWarningMessage;
import it.nic.epp.client.core.dto.response.message.MessageDetail;
import it.nic.epp.client.core.dto.response.message.PasswordReminderMessage;
import it.nic.epp.client.core.dto.response.message.RefundRenewsForBulktransferMessage;
import it.nic.epp.client.core.dto.response.message.RemappedIdnMessage;
import it.nic.epp.client.core.dto.response.message.SimpleMessage;
import it.nic.epp.client.core.dto.response.message.TransferMessage;
import it.nic.epp.client.core.dto.response.message.WrongNamespaceRimenderMessage;
import it.nic.epp.client.core.response.ChangeStatusVisitor;
import it.nic.epp.client.core.response.Commons;
import it.nic.epp.client.core.response.CreditMessageResponseVisitor;
import it.nic.epp.client.core.response.ResponseVisitor;
import it.nic.epp.client.core.response.domain.visitor.DomainTransferResponseVisitor;
import it.nic.epp.xml.extension.CreditMsgData;
import it.nic.epp.xml.extension.PasswdReminder;
import it.nic.epp.xml.extension.WrongNamespaceInfoType;
import it.nic.epp.xml.extension.WrongNamespaceReminder;
import it.nic.epp.xml.extension.domain.ChgStatusMsgData;
import it.nic.epp.xml.extension.domain.DelayedDebitAndRefundMsgData;
import it.nic.epp.xml.extension.domain.DlgMsgData;
import it.nic.epp.xml.extension.domain.DnsErrorMsgData;
import it.nic.epp.xml.extension.domain.DnsWarningMsgData;
import it.nic.epp.xml.extension.domain.RefundRenewsForBulkTransferMsgData;
import it.nic.epp.xml.extension.domain.RemappedIdnData;
import it.nic.epp.xml.extension.domain.SimpleMsgData;
import it.nic.epp.xml.extension.domain.Trade;

import java.math.BigDecimal;
import java.util.stream.Collectors;

import org.ietf.epp.xml.domain.TrnData;

public class PollReqResponseVisitor extends ResponseVisitor<MessageDetail> {

    /**
     * Holds the one message built while visiting; if no visited element produced one it stays
     * null, and createResData then returns null.
     */
    private MessageDetail messageDetail;

    @Override
    protected MessageDetail createResData() {
        return messageDetail;
    }

    /**
     * Allows at most one message per response: the first call stores it and any later call throws.
     * The exception names the type of the rejected argument, not of the message already stored.
     */
    private void createMessageDetail(MessageDetail messageDetail) {
        if (this.messageDetail == null) {
            this.messageDetail = messageDetail;
        } else
            throw new IllegalStateException("A message alreasy exists: " + messageDetail.getType());
    }

    
    @Override
    public Void visit(PasswdReminder passwdReminder) {
        PasswordReminderMessage message = new PasswordReminderMessage();
        // The expiry date goes through the shared XMLGregorianCalendar-to-ZonedDateTime function
        // in Commons.
        message.setExpireDate(Commons.XMLGREGORIANCALENDAR_TO_ZONEDDATETIME.apply(passwdReminder.getExDate()));
        createMessageDetail(message);
        return null;
    }

    @Override
    public Void visit(WrongNamespaceReminder wrongNamespaceReminder) {
        WrongNamespaceRimenderMessage message = new WrongNamespaceRimenderMessage();
        // Maps each wrong namespace to its right one; if two infos share the same wrong namespace,
        // Collectors.toMap throws IllegalStateException.
        message.setWrongNamespaces(wrongNamespaceReminder.getWrongNamespaceInfos().stream()
                .collect(Collectors.toMap(WrongNamespaceInfoType::getWrongNamespace, WrongNamespaceInfoType::getRightNamespace)));
        createMessageDetail(message);
        
        return null;
    }

    @Override
    public Void visit(CreditMsgData creditMsgData) {
        // A separate CreditMessageResponseVisitor walks the credit element, the same visitor
        // SessionResponseBuilder uses for login and logout, and its response data is stored as the
        // message unchanged.
        CreditMessageResponseVisitor visitor = new CreditMessageResponseVisitor();
        creditMsgData.accept(visitor);
        CreditMessage message = visitor.createResponse().getResData();
        createMessageDetail(message);
        return null;
    }

    @Override
    public Void visit(RemappedIdnData remappedIdnData) {
        RemappedIdnMessage message = new RemappedIdnMessage();
        message.setIdnRequested(remappedIdnData.getIdnRequested());
        message.setIdnCreated(remappedIdnData.getIdnCreated());
        createMessageDetail(message);
        return null;
    }

    @Override
    public Void visit(DnsErrorMsgData dnsErrorMsgData) {
        DnsErrorMessage message = new DnsErrorMessage();
        // The DNS error element is stored as it is, without conversion into other fields.
        message.setDnsData(dnsErrorMsgData);
        createMessageDetail(message);
        return null;
    }

    @Override
    public Void visit(DnsWarningMsgData dnsWarningMsgData) {
        DnsWarningMessage message = new DnsWarningMessage();
        
        // The status-change part nested in the warning is converted by the same
        // ChangeStatusVisitor used for a standalone ChgStatusMsgData, and the warning data is
        // stored next to it.
        ChangeStatusVisitor changeStatusVisitor = new ChangeStatusVisitor();
        dnsWarningMsgData.getChgStatusMsgData().accept(changeStatusVisitor);
        
        message.setChangeStatus(changeStatusVisitor.createResponse().getResData()); 
        message.setDnsData(dnsWarningMsgData.getDnsWarningData());
        createMessageDetail(message);

        return null;
    }

    @Override
    public Void visit(ChgStatusMsgData chgStatusMsgData) {
        ChangeStatusVisitor changeStatusVisitor = new ChangeStatusVisitor();
        chgStatusMsgData.accept(changeStatusVisitor);
        // Here the converted status change itself is the message, with no wrapper around it.
        createMessageDetail(changeStatusVisitor.createResponse().getResData());
        return null;
    }

    @Override
    public Void visit(SimpleMsgData simpleMsgData) {
        SimpleMessage simpleMessage = new SimpleMessage();
        // Names are added to the message's own list rather than replacing that list.
        simpleMessage.getNames().addAll(simpleMsgData.getNames());
        createMessageDetail(simpleMessage);
        return null;
    }


    @Override
    public Void visit(DlgMsgData dlgMsgData) {
        BrokenDelegationMessage message = new BrokenDelegationMessage();
        message.getNames().addAll(dlgMsgData.getNames());
        message.setNameserver(dlgMsgData.getNs());
        createMessageDetail(message);
        return null;
    }
    
    
    @Override
    public Void visit(TrnData trnData) {
        // The transfer element is converted by DomainTransferResponseVisitor, whose response data
        // is then merged with any Trade already received.
        DomainTransferResponseVisitor domainTransferResponseVisitor = new DomainTransferResponseVisitor();
        trnData.accept(domainTransferResponseVisitor);
        TransferData transferData = domainTransferResponseVisitor.createResponse().getResData();
        
        // since TransferMessage.transferData should hold both TransferData and Trade infos,
        // we first lookup if a TransferMessage already was created
        if (messageDetail == null) {
            // TrnData came first: the new TransferMessage is written straight into the field,
            // bypassing createMessageDetail, so a later Trade visit can find it and add its trade.
            TransferMessage message = new TransferMessage();
            message.setTransferData(transferData);
            messageDetail = message;
        } else if (messageDetail instanceof TransferMessage) {
            // A TransferMessage is accepted only if it already holds a Trade, meaning Trade came
            // first. For example, Trade stored TransferData{trade=T}; this visit copies T into the
            // new data and replaces the old data with it. A TransferMessage without a trade
            // throws.
            TransferMessage transferMessage = (TransferMessage) messageDetail;
            if (transferMessage.getTransferData() != null && transferMessage.getTransferData().getTrade() != null) {
                // keep the already received Trade in the new transferData
                transferData.setTrade(transferMessage.getTransferData().getTrade());
                transferMessage.setTransferData(transferData);
            } else {
                throw new IllegalStateException("TransferMessage already exists, but TransferData/Trade is null: " + messageDetail);
            }
        } else {
            // Any other stored message type means two unrelated elements arrived in one response.
            throw new IllegalStateException("A message already exists: " + messageDetail);
        }
        return null;
    }
    
    @Override
    public Void visit(Trade trade) {
        // A Trade is converted by the same transfer visitor as TrnData; only the trade part of its
        // result is used below.
        DomainTransferResponseVisitor domainTransferResponseVisitor = new DomainTransferResponseVisitor();
        trade.accept(domainTransferResponseVisitor);
        TransferData transferData = domainTransferResponseVisitor.createResponse().getResData();
        
        // since TransferMessage.transferData should hold both TransferData and Trade infos,
        // we first lookup if a TransferMessage already was created
        if (messageDetail == null) {
            TransferMessage message = new TransferMessage();
            // Trade came first: only the trade is wrapped, in an otherwise empty TransferData made
            // by the builder. A later TrnData visit then sees a non-null trade and merges it.
            message.setTransferData(TransferData.builder().trade(transferData.getTrade()).build());
            messageDetail = message;
        } else if (messageDetail instanceof TransferMessage) {
            TransferMessage transferMessage = (TransferMessage) messageDetail;
            if (transferMessage.getTransferData() != null) {
                // The stored TransferData has no trade yet, so this trade is set into it in place.
                // A second Trade finds the trade already set and throws.
                if (transferMessage.getTransferData().getTrade() == null) {
                    transferMessage.getTransferData().setTrade(transferData.getTrade());
                } else {
                    throw new IllegalStateException("A message already exists, and Trade is not null: " + messageDetail);
                }
            } else {
                throw new IllegalStateException("A message already exists, but TransferData is null: " + messageDetail);
            }
        } else {
            throw new IllegalStateException("A message already exists: " + messageDetail);
        }
        return null;
    }

    @Override
    public Void visit(DelayedDebitAndRefundMsgData delayedDebitAndRefundMsgData) {
        DelayedDebitAndRefundMessage message = new DelayedDebitAndRefundMessage();
        message.setName(delayedDebitAndRefundMsgData.getName());
        // Amount and debit date are optional: when null, the message field stays unset; when
        // present, the amount is turned into a BigDecimal and the date goes through the shared
        // calendar converter.
        if (delayedDebitAndRefundMsgData.getAmount() != null)
            message.setAmount(new BigDecimal(delayedDebitAndRefundMsgData.getAmount()));
        if (delayedDebitAndRefundMsgData.getDebitDate() != null)
            message.setDebitDate(Commons.XMLGREGORIANCALENDAR_TO_ZONEDDATETIME.apply(delayedDebitAndRefundMsgData.getDebitDate()));
        createMessageDetail(message);
        return null;
    }

    @Override
    public Void visit(RefundRenewsForBulkTransferMsgData refundRenewsForBulkTransferMsgData) {
        RefundRenewsForBulktransferMessage message = new RefundRenewsForBulktransferMessage();
        // Each of the three fields is converted only when present, so absent values leave the
        // message fields unset instead of failing in Integer.valueOf, BigDecimal or Long.valueOf.
        if (refundRenewsForBulkTransferMsgData.getDomainsNum() != null)
            message.setDomainsNum(Integer.valueOf(refundRenewsForBulkTransferMsgData.getDomainsNum()));
        if (refundRenewsForBulkTransferMsgData.getAmount() != null)
            message.setAmount(new BigDecimal(refundRenewsForBulkTransferMsgData.getAmount()));
        if (refundRenewsForBulkTransferMsgData.getBulkTransferId() != null)
            message.setBulkTransferId(Long.valueOf(refundRenewsForBulkTransferMsgData.getBulkTransferId()));
        createMessageDetail(message);
        return null;
    }
}
