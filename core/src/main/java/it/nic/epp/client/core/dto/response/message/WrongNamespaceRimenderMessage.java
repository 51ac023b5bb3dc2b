/*
 * Message detail of the wrong-namespace reminder kind that carries a map of string pairs and
 * routes itself to the visitor's matching overload.
 */
package it.nic.epp.client.core.dto.response.message;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class WrongNamespaceRimenderMessage extends MessageDetail {

    public WrongNamespaceRimenderMessage() {
        super(MessageType.WRONG_NAMESPACE_REMINDER_MESSAGE);
    }

    private Map<String, String> wrongNamespaces;

    @Override
    public <R, E extends Throwable> R accept(MessageVisitor<R, E> visitor) throws E {
        return visitor.visit(this);
    }
}
