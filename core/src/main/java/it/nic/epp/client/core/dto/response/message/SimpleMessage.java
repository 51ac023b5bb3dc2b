/*
 * Message detail of the simple kind that holds a list of names and passes itself to the visitor's
 * matching visit overload. Its domain is taken from those names.
 */
package it.nic.epp.client.core.dto.response.message;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class SimpleMessage extends MessageDetail {

    public SimpleMessage() {
        super(MessageType.SIMPLE_MESSAGE);
    }

    private List<String> names = new ArrayList<>();

    @Override
    public Optional<String> getDomain() {
        // The first name serves as the domain. A null or empty list falls back to the parent's
        // value.
        if (names != null && !names.isEmpty()) {
            return Optional.of(names.get(0));
        }
        return super.getDomain();
    }

    @Override
    public <R, E extends Throwable> R accept(MessageVisitor<R, E> visitor) throws E {
        return visitor.visit(this);
    }
}
