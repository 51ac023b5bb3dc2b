/*
 * Static entry points for the login and logout builders; each call creates a fresh builder.
 */
package it.nic.epp.client.core.command.session;

public interface SessionCommandBuilder {

    static SessionLoginCommandBuilder login() {
        return SessionLoginCommandBuilder.builder();
    }

    static SessionLogoutCommandBuilder logout() {
        return SessionLogoutCommandBuilder.builder();
    }
}
