package it.nic.epp.client.core.dto.response;

import lombok.Builder;
import lombok.Data;

/**
 * The value the registry refused, with the element and namespace it was sent in.
 */
@Data
@Builder
public class WrongValue {
    private String element;
    private String value;
    private String namespace;
}
