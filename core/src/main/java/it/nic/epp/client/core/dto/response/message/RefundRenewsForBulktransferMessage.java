/*
 * Message detail with a domain count, a BigDecimal amount and a bulk transfer id. It reports no
 * domain, and accept routes to the matching visitor method.
 */
package it.nic.epp.client.core.dto.response.message;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

@Getter
@Setter
@ToString
public class RefundRenewsForBulktransferMessage extends MessageDetail {
    /**
     * The boxed types let domainsNum and bulkTransferId stay null when they are not filled in.
     */
    private Integer domainsNum;
    private BigDecimal amount;
    private Long bulkTransferId;

    public RefundRenewsForBulktransferMessage() {
        super(MessageType.REFUND_RENEWS_FOR_BULKTRANSFER_MESSAGE);
    }

    @Override
    public <R, E extends Throwable> R accept(MessageVisitor<R, E> visitor) throws E {
        return visitor.visit(this);
    }
}
