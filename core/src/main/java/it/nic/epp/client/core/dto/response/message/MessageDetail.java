/*
 * Base for every queue message detail: it fixes the type at construction and by default reports no
 * domain.
 */
package it.nic.epp.client.core.dto.response.message;

import java.util.Optional;

public abstract class MessageDetail implements VisitableMessage {
    /**
     * Final, so a detail's type never changes after its constructor sets it. Each subclass shown
     * passes its own constant here.
     */
    public final MessageType type;

    public MessageDetail(MessageType type) {
        this.type = type;
    }

    public Optional<String> getDomain() {
        return Optional.empty();
    }

    public MessageType getType() {
        return type;
    }
}
