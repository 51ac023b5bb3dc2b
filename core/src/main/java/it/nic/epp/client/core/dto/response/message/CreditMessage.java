/*
 * Message detail carrying credit and creditNeeded amounts as BigDecimal plus an untilDate. It does
 * not override getDomain, so it reports no domain, and accept dispatches to the visitor.
 */
package it.nic.epp.client.core.dto.response.message;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.time.ZonedDateTime;

@Getter
@Setter
@ToString
public class CreditMessage extends MessageDetail {
    private BigDecimal credit;
    private BigDecimal creditNeeded;
    private ZonedDateTime untilDate;

    public CreditMessage() {
        super(MessageType.CREDIT_MESSAGE);
    }

    @Override
    public <R, E extends Throwable> R accept(MessageVisitor<R, E> visitor) throws E {
        return visitor.visit(this);
    }
}
