package it.nic.epp.server.connector.api;

import org.ietf.epp.xml.common.Epp;

public interface EppServerConnector {

    /**
     * Declares the base type; EppCommandFailedException subclasses it and carries an Epp response.
     */
    Epp send(Epp request) throws EppServerConnectorException;

    /**
     * Ends what the connector holds open, such as its EPP session; a connector holding nothing
     * keeps this default, which does nothing.
     */
    default void close() throws EppServerConnectorException {
    }
}
