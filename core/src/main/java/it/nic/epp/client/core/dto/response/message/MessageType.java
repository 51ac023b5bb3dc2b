/*
 * Lists the kinds of message detail and maps each one to its concrete MessageDetail subclass,
 * which Lombok exposes through getMessageDetailClass. A detail's type field and its Java class can
 * therefore be checked against each other.
 */
package it.nic.epp.client.core.dto.response.message;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum MessageType {
    PASSWORD_REMINDER_MESSAGE(PasswordReminderMessage.class),
    TRANSFER_MESSAGE(TransferMessage.class),
    WRONG_NAMESPACE_REMINDER_MESSAGE(WrongNamespaceRimenderMessage.class),
    CREDIT_MESSAGE(CreditMessage.class),
    REMAPPED_IDN_MESSAGE(RemappedIdnMessage.class),
    DNS_ERROR_MESSAGE(DnsErrorMessage.class),
    DNS_WARNING_MESSAGE(DnsWarningMessage.class),
    CHANGE_STATUS_MESSAGE(ChangeStatusMessage.class),
    SIMPLE_MESSAGE(SimpleMessage.class),
    DELAYED_DEBIT_AND_REFUND_MESSAGE(DelayedDebitAndRefundMessage.class),
    BROKEN_DELEGATION_MESSAGE(BrokenDelegationMessage.class),
    REFUND_RENEWS_FOR_BULKTRANSFER_MESSAGE(RefundRenewsForBulktransferMessage.class);


    /**
     * Kept in step with the subclass constructors. For example, CreditMessage passes
     * CREDIT_MESSAGE, which maps back to CreditMessage.class.
     */
    private final Class<? extends MessageDetail> messageDetailClass;
}
