package it.nic.epp.client.core.dto.response.domain;

import lombok.Builder;
import lombok.Data;

/**
 * Availability of one checked domain name.
 */
@Data
@Builder
public class DomainCheckResult {
    private String name;
    private boolean available;
    private String message;
    private String lang;
}
