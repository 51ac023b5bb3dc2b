/*
 * Lombok-built value object for transfer data: the name and status, the reId and acId identifiers
 * with their reDate and acDate timestamps, and a Trade.
 */
package it.nic.epp.client.core.dto.response.domain;

import it.nic.epp.client.core.dto.Trade;
import lombok.Builder;
import lombok.Data;

import java.time.ZonedDateTime;

@Data
@Builder
public class TransferData {
    private String name;
    private String status;
    private String reId;
    private String acId;
    private ZonedDateTime reDate;
    private ZonedDateTime acDate;
    private Trade trade;
}
