/*
 * Message detail for a domain-linked amount and its debitDate. The name is exposed as the domain,
 * and accept routes to the visitor's DelayedDebitAndRefundMessage overload.
 */
package it.nic.epp.client.core.dto.response.message;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.Optional;

@Getter
@Setter
@ToString
public class DelayedDebitAndRefundMessage extends MessageDetail {
    private String name;
    private BigDecimal amount;
    private ZonedDateTime debitDate;

    public DelayedDebitAndRefundMessage() {
        super(MessageType.DELAYED_DEBIT_AND_REFUND_MESSAGE);
    }

    @Override
    public Optional<String> getDomain() {
        // An unset name gives an empty Optional rather than null.
        return Optional.ofNullable(name);
    }

    @Override
    public <R, E extends Throwable> R accept(MessageVisitor<R, E> visitor) throws E {
        return visitor.visit(this);
    }
}
