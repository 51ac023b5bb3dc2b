package it.nic.epp.client.core.dto;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * A name server with its addresses; addresses may be null.
 */
@Data
@Builder
public class Host {
    private String name;
    private List<HostAddress> addresses;
}
