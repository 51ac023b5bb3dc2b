package it.nic.epp.client.core.dto;

import lombok.Builder;
import lombok.Data;

/**
 * New registrant and its authinfo for a transfer with trade.
 */
@Data
@Builder
public class Trade {
    private String newRegistrant;
    private String newAuthinfo;
}
