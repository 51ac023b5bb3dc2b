/*
 * Message detail for transfers that wraps transfer data and passes itself to the visitor's
 * transfer overload.
 */
package it.nic.epp.client.core.dto.response.message;

import it.nic.epp.client.core.dto.response.domain.TransferData;

import java.util.Optional;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class TransferMessage extends MessageDetail {

    public TransferMessage() {
        super(MessageType.TRANSFER_MESSAGE);
    }

    private TransferData transferData;

    @Override
    public Optional<String> getDomain() {
        // Once transfer data is set, its name alone decides the domain. A null name gives an empty
        // Optional and the parent is not consulted.
        if (transferData != null) {
            return Optional.ofNullable(transferData.getName());
        }
        return super.getDomain();
    }

    @Override
    public <R, E extends Throwable> R accept(MessageVisitor<R, E> visitor) throws E {
        return visitor.visit(this);
    }
}
