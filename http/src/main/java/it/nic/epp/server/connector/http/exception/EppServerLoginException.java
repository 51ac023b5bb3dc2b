package it.nic.epp.server.connector.http.exception;

import it.nic.epp.server.connector.api.EppCommandFailedException;

import org.ietf.epp.xml.common.Epp;

/**
 * The EPP login was answered with a failure; the response holds the result code.
 */
public class EppServerLoginException extends EppCommandFailedException {

    public EppServerLoginException(Epp response) {
        super(response);
    }
}
