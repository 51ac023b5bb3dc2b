/*
 * Queue message detail listing several domain names and one nameserver. getDomain reports a domain
 * only when exactly one name is listed, and accept sends the message to the visitor's
 * BrokenDelegationMessage overload.
 */
package it.nic.epp.client.core.dto.response.message;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

@Getter
@Setter
@ToString
public class BrokenDelegationMessage extends MessageDetail {
    private List<String> names = new ArrayList<>();
    private String nameserver;

    public BrokenDelegationMessage() {
        super(MessageType.BROKEN_DELEGATION_MESSAGE);
    }

    @Override
    public Optional<String> getDomain() {
        // With zero or several names no single domain applies, so the base empty Optional is
        // returned; for example, two names give empty.
        if (names.size() == 1) {
            return names.stream().findFirst();
        }
        return super.getDomain();
    }

    @Override
    public <R, E extends Throwable> R accept(MessageVisitor<R, E> visitor) throws E {
        return visitor.visit(this);
    }
}
