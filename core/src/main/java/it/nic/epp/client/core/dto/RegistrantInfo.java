package it.nic.epp.client.core.dto;

import lombok.Builder;
import lombok.Data;

/**
 * Registrant data of a contact. entityType is boxed, so null when not set.
 */
@Data
@Builder
public class RegistrantInfo {
    private String nationalityCode;
    private Integer entityType;
    private String regCode;
    private String schoolCode;
}
