/*
 * Wraps an EPP response in a checked exception so the code that catches it can read the response
 * back.
 */
package it.nic.epp.server.connector.api;

import java.beans.ConstructorProperties;

import org.ietf.epp.xml.common.Epp;

public class EppCommandFailedException extends EppServerConnectorException {

    private final Epp response;

    /**
     * Names the argument so that bean tools match it to getResponse.
     */
    @ConstructorProperties({"response"})
    public EppCommandFailedException(Epp response) {
        this.response = response;
    }

    public Epp getResponse() {
        return response;
    }
}
