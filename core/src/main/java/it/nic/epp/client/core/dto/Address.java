package it.nic.epp.client.core.dto;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * Postal address of a contact; streets keep their order.
 */
@Data
@Builder
public class Address {
    private List<String> streets;
    private String city;
    private String state;
    private String postalCode;
    private String countryCode;
}
