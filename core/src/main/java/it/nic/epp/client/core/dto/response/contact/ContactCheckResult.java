package it.nic.epp.client.core.dto.response.contact;

import lombok.Builder;
import lombok.Data;

/**
 * Availability of one checked contact id.
 */
@Data
@Builder
public class ContactCheckResult {
    private String id;
    private boolean available;
    private String message;
    private String lang;
}
