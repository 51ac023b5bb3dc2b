/*
 * Message detail holding a domain name and its list of statuses. The name becomes the reported
 * domain, and accept routes the message to the matching visitor method.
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
public class ChangeStatusMessage extends MessageDetail {
    private String name;
    private List<String> statuses = new ArrayList<>();

    public ChangeStatusMessage() {
        super(MessageType.CHANGE_STATUS_MESSAGE);
    }

    @Override
    public Optional<String> getDomain() {
        // ofNullable turns an unset name into an empty Optional instead of throwing.
        return Optional.ofNullable(name);
    }

    @Override
    public <R, E extends Throwable> R accept(MessageVisitor<R, E> visitor) throws E {
        return visitor.visit(this);
    }
}
