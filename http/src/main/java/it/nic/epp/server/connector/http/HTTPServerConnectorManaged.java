/*
 * Adds EPP session handling on top of the parent's HTTP send. The fixed login and logout commands
 * given at construction go through the parent send. The server's session cookie then lands in the
 * shared cookie store, and later sends on this connector carry it. Subclasses decide when to call
 * doLogin and doLogout.
 */
package it.nic.epp.server.connector.http;

import it.nic.epp.server.connector.api.EppServerConnectorException;
import it.nic.epp.server.connector.http.exception.EppServerLoginException;

import org.ietf.epp.xml.common.Epp;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Implementation of {@link EppServerConnector} with managed login/logout
 * 
 *
 */
public abstract class HTTPServerConnectorManaged extends AbstractHTTPServerConnector {
	final private static Logger log = LoggerFactory.getLogger(HTTPServerConnectorManaged.class);
	
	private final Epp loginCommand;
	private final Epp logoutCommand;
	
	public HTTPServerConnectorManaged(String serverURI, Epp loginCommand, Epp logoutCommand) {
		super(serverURI);
		
		this.loginCommand = loginCommand;
		this.logoutCommand = logoutCommand;
	}

	/**
	 * Do an EPP-login thru cookie
	 * @throws EppServerConnectorException
	 */
	protected void doLogin() throws EppServerConnectorException {
		// Calling the parent's send, not this.send, keeps a subclass override of send that itself
		// calls doLogin from being re-entered.
		Epp loginEppResponse = super.send(getLoginCommand());
		// Success needs a first result code from 1000 to 1999. For example, 1000 passes, while
		// 2200 or a response with no result fails and aborts with an exception.
		if (!isEppResponseSuccessfull(loginEppResponse)) {
			// orElse(0) logs 0 when the response carries no result code.
			log.warn("EPP login failed with code: {}", getEppResponseCode(loginEppResponse).orElse(0));
			throw new EppServerLoginException(loginEppResponse);
		}
	}
	
	/**
	 * Do an EPP-logout thru cookie
	 * @throws EppServerConnectorException
	 */
	protected void doLogout() throws EppServerConnectorException {
		// Every exception is caught and only logged, so a logout can run from a finally block
		// without hiding the command's own result or exception.
		try {
			Epp logoutEppResponse = super.send(getLogoutCommand());
			
			if (!this.isEppResponseSuccessfull(logoutEppResponse)) {
				log.error("EPP logout failed with code: {}", getEppResponseCode(logoutEppResponse).orElse(0));
			}
		} catch (Exception e) {
			log.error("EPP logout failed with exception", e);
		}
	}

	/**
	 * @return the loginCommand
	 */
	protected Epp getLoginCommand() {
		return loginCommand;
	}

	/**
	 * @return the logoutCommand
	 */
	protected Epp getLogoutCommand() {
		return logoutCommand;
	}
}
