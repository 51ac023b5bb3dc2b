package it.nic.epp.client.core.dto;

import java.time.ZonedDateTime;
import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.Singular;

/**
 * A contact as the registry reports it, with the data of {@link Contact} and the registry's own.
 */
@Data
@Builder
public class ContactInfo implements Contact {
    private String id;
    private String name;
    private String org;
    private String voice;
    private String fax;
    private String email;
    private Address address;
    private RegistrantInfo registrant;
    private Boolean consentForPublish;
    private String roid;
    private String clId;
    private String crId;
    private String upId;
    private ZonedDateTime crDate;
    private ZonedDateTime upDate;
    @Singular
    private List<String> statuses;
}
