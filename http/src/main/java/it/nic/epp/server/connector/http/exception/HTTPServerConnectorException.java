package it.nic.epp.server.connector.http.exception;

import it.nic.epp.server.connector.api.EppServerConnectorException;

import org.apache.http.client.methods.CloseableHttpResponse;

/**
 * The EPP server answered with an HTTP status other than 200; the message carries the status line.
 */
public class HTTPServerConnectorException extends EppServerConnectorException {

    public HTTPServerConnectorException(CloseableHttpResponse response) {
        super("HTTP status: " + response.getStatusLine());
    }
}
