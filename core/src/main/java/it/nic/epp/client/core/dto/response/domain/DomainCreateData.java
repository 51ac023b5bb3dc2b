package it.nic.epp.client.core.dto.response.domain;

import java.time.ZonedDateTime;

import lombok.Builder;
import lombok.Data;

/**
 * Name, creation and expiry date of a created domain.
 */
@Data
@Builder
public class DomainCreateData {
    private String name;
    private ZonedDateTime created;
    private ZonedDateTime expire;
}
