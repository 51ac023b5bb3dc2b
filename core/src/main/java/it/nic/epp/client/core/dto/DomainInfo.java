package it.nic.epp.client.core.dto;

import java.time.ZonedDateTime;
import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.Singular;

/**
 * A domain as the registry reports it. The lists built with a single-item builder method are empty,
 * never null, when nothing was added.
 */
@Data
@Builder
public class DomainInfo {
    private String name;
    private String roid;
    private String authinfo;
    private String registrantId;
    private String adminId;
    @Singular
    private List<String> techIds;
    @Singular
    private List<String> statuses;
    private List<Host> hosts;
    @Singular("hostToValidate")
    private List<Host> hostsToValidate;
    private ContactInfo registrant;
    private ContactInfo admin;
    @Singular
    private List<ContactInfo> techs;
    @Singular
    private List<DSRecord> dsRecords;
    @Singular("dsRecordToValidate")
    private List<DSRecord> dsRecordsToValidate;
    private boolean dsRecordsRemoveAll;
    private String clId;
    private String crId;
    private String upId;
    private ZonedDateTime crDate;
    private ZonedDateTime upDate;
    private ZonedDateTime exDate;
}
