/*
 * A checked exception that EppServerConnector.send and close declare; each constructor passes its
 * arguments straight to Exception, and EppCommandFailedException extends it to also carry a
 * response.
 */
package it.nic.epp.server.connector.api;

public class EppServerConnectorException extends Exception {

    public EppServerConnectorException() {
    }

    public EppServerConnectorException(String message) {
        super(message);
    }

    public EppServerConnectorException(String message, Throwable cause) {
        super(message, cause);
    }

    public EppServerConnectorException(Throwable cause) {
        super(cause);
    }

    /**
     * Passing false turns off suppressed-exception recording or stack-trace capture, as Exception
     * defines.
     */
    public EppServerConnectorException(
        String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace
    ) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
