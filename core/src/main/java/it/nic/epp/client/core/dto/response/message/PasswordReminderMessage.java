/*
 * Message detail carrying only an expireDate. It keeps the base getDomain, which reports no
 * domain, and accept dispatches to the visitor's PasswordReminderMessage overload.
 */
package it.nic.epp.client.core.dto.response.message;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.time.ZonedDateTime;

@Getter
@Setter
@ToString
public class PasswordReminderMessage extends MessageDetail {
    private ZonedDateTime expireDate;

    public PasswordReminderMessage() {
        super(MessageType.PASSWORD_REMINDER_MESSAGE);
    }

    @Override
    public <R, E extends Throwable> R accept(MessageVisitor<R, E> visitor) throws E {
        return visitor.visit(this);
    }

}
