/*
 * Visitor callback for credit message data, with a result type and exception type chosen by the
 * implementer.
 */
package it.nic.epp.client.core.response;

import it.nic.epp.xml.extension.CreditMsgData;

public interface MessageVisitor<R, E extends Throwable> {
    public R visit(CreditMsgData creditMsgData) throws E;
}
