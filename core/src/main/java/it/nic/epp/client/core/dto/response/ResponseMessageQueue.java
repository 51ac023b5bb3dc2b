package it.nic.epp.client.core.dto.response;

import java.time.ZonedDateTime;

import lombok.Data;

/**
 * The message queue part of a response: how many messages wait, and the first one.
 */
@Data
public class ResponseMessageQueue {
    private String messageId;
    private Integer messagesCount;
    private ZonedDateTime date;
    private String lang;
    private String message;
}
