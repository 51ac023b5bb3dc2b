/*
 * Builds an EPP logout command. build() creates an empty logout DOM element in a new standalone
 * document and attaches it to the command inside a fresh Epp object from CommonUtils. Unlike
 * hello, the element goes inside the command wrapper, not on the root. A
 * ParserConfigurationException from the JAXP factory is rethrown wrapped in a RuntimeException.
 */
package it.nic.epp.client.core.command.session;

import it.nic.epp.client.core.command.CommandBuilder;
import it.nic.epp.client.core.command.CommonUtils;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.ietf.epp.xml.common.Epp;
import org.w3c.dom.Element;

public class SessionLogoutCommandBuilder implements CommandBuilder {

    static SessionLogoutCommandBuilder builder() {
        return new SessionLogoutCommandBuilder();
    }

    @Override
    public Epp build() {
        Epp eppCommand = CommonUtils.createEppCommand();

        try {
            Element logoutElement = DocumentBuilderFactory.newInstance()
                    .newDocumentBuilder()
                    .newDocument()
                    .createElement("logout");
            eppCommand
                    .getCommand()
                    .setLogout(logoutElement);
            return eppCommand;
        } catch (ParserConfigurationException e) {
            throw new RuntimeException(e);
        }
    }

    private SessionLogoutCommandBuilder() {

    }

}
