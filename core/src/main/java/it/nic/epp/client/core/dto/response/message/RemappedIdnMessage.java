/*
 * Message detail holding a requested IDN and the IDN actually created. accept dispatches to the
 * visitor's RemappedIdnMessage overload.
 */
package it.nic.epp.client.core.dto.response.message;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Optional;

@Getter
@Setter
@ToString
public class RemappedIdnMessage extends MessageDetail {
    private String idnRequested;
    private String idnCreated;

    public RemappedIdnMessage() {
        super(MessageType.REMAPPED_IDN_MESSAGE);
    }

    @Override
    public Optional<String> getDomain() {
        // The requested IDN, not idnCreated, is reported as the domain; the result is empty while
        // idnRequested is unset.
        return Optional.ofNullable(idnRequested);
    }

    @Override
    public <R, E extends Throwable> R accept(MessageVisitor<R, E> visitor) throws E {
        return visitor.visit(this);
    }

}
