package it.nic.epp.client.core.dto;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * Data of a new domain; hosts and techsId must not be null, dsRecords may be.
 */
@Data
@Builder
public class DomainCreate {
    private String name;
    private String authinfo;
    private List<Host> hosts;
    private String registrantId;
    private String adminId;
    private List<String> techsId;
    private List<DSRecord> dsRecords;
}
