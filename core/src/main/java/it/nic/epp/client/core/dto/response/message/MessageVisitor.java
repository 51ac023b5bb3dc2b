/*
 * Double-dispatch visitor over message details. Each detail's accept calls visit(this), so
 * overload resolution picks the method for its concrete class. R is the result type, and E lets an
 * implementation throw a checked exception that accept passes on.
 */
package it.nic.epp.client.core.dto.response.message;

public interface MessageVisitor<R, E extends Throwable> {

    /**
     * A new detail class needs its own overload here, which every implementation must then
     * provide.
     */
    R visit(BrokenDelegationMessage message) throws E;

    R visit(ChangeStatusMessage message) throws E;

    R visit(CreditMessage message) throws E;

    R visit(DelayedDebitAndRefundMessage message) throws E;

    R visit(DnsErrorMessage message) throws E;

    R visit(DnsWarningMessage message) throws E;

    R visit(PasswordReminderMessage message) throws E;

    R visit(RefundRenewsForBulktransferMessage message) throws E;

    R visit(RemappedIdnMessage message) throws E;

    R visit(SimpleMessage message) throws E;

    R visit(TransferMessage message) throws E;

    R visit(WrongNamespaceRimenderMessage message) throws E;
}
