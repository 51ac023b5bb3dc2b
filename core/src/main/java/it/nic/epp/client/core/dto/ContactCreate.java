/*
 * Holds the data for a contact to create. Lombok generates getters, setters and a builder that
 * calls the package-private constructor below.
 */
package it.nic.epp.client.core.dto;

import java.beans.ConstructorProperties;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@Builder
@EqualsAndHashCode(of = {"id"})
public class ContactCreate implements Contact {

    private String id;
    private String name;
    private String org;
    private String voice;
    private String fax;
    private String email;
    private Address address;
    private RegistrantInfo registrant;
    private Boolean consentForPublish;

    // Maps the constructor arguments, in order, to property names, so java.beans tools can create
    // instances by property name.
    @ConstructorProperties({"id", "name", "org", "voice", "fax", "email", "address", "registrant", "consentForPublish"})
    ContactCreate(String id, String name, String org, String voice, String fax, String email, Address address, RegistrantInfo registrant, Boolean consentForPublish) {
        this.id = id;
        this.name = name;
        this.org = org;
        this.voice = voice;
        this.fax = fax;
        this.email = email;
        this.address = address;
        this.registrant = registrant;
        this.consentForPublish = consentForPublish;
    }
}
