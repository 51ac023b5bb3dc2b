/*
 * Read-only view of a contact's fields; ContactCreate implements it through its Lombok getters.
 */
package it.nic.epp.client.core.dto;

public interface Contact {

    String getId();

    String getName();

    String getOrg();

    String getVoice();

    String getFax();

    String getEmail();

    Address getAddress();

    RegistrantInfo getRegistrant();

    Boolean getConsentForPublish();
}
