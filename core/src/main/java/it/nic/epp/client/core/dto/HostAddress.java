package it.nic.epp.client.core.dto;

import lombok.Builder;
import lombok.Data;

/**
 * An IP address of a name server.
 */
@Data
@Builder
public class HostAddress {
    private String address;
    private Type type;

    public enum Type {
        v4, v6
    }
}
