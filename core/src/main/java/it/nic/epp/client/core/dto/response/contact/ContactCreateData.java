package it.nic.epp.client.core.dto.response.contact;

import java.time.ZonedDateTime;

import lombok.Builder;
import lombok.Data;

/**
 * Id and creation date of a created contact.
 */
@Data
@Builder
public class ContactCreateData {
    private String id;
    private ZonedDateTime created;
}
