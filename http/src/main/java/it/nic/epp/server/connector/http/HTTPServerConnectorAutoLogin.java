package it.nic.epp.server.connector.http;

import it.nic.epp.server.connector.api.EppServerConnectorException;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Optional;

import org.apache.http.cookie.Cookie;
import org.ietf.epp.xml.common.Epp;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Connector that automatically not-only logs-in and logs-out but
 * relog-in and relog-out when session-id automatically expires on the server.
 * <b>
 *   This connector should be used only  when a fix set of credentials are used</b>
 *
 */
public class HTTPServerConnectorAutoLogin extends HTTPServerConnectorManaged {
	final private static Logger log = LoggerFactory.getLogger(HTTPServerConnectorAutoLogin.class);

	public static String DEFAULT_COOKIE_NAME = "JSESSIONID";
	
	/**
	 * In seconds. A session with no activity for longer than this is treated as expired locally,
	 * without asking the server.
	 */
	public static long SESSION_LIVE_TIME = 300; //5 minutes in secs
	
	
	/**
	 * EPP "command use error". It triggers one fresh login and a single retry.
	 */
	private static final int COMMAND_USE_ERROR = 2002;

	private LocalDateTime cookieDate; 
	
	public HTTPServerConnectorAutoLogin(String serverURI, Epp loginCommand, Epp logoutCommand) {
		super(serverURI, loginCommand, logoutCommand);
	}
	
	/**
	 * Check JSESSIONID cookie is still there and is valid
	 * @return true if the session cookie is present and not expired
	 */
	protected boolean isCookieValid() {
		// Besides checking, this clears the whole cookie store once the session has expired.
		Optional<Cookie> sessionCookie = this.getCookieStore().getCookies().stream().filter(cookie -> cookie.getName().equals(DEFAULT_COOKIE_NAME)).findFirst();
		if (sessionCookie.isPresent()) {
			if (this.cookieDate == null) {
				log.warn("With a sessione cookie, cookieDate should not be null");
				return true;
			} else if (ChronoUnit.SECONDS.between(this.cookieDate, LocalDateTime.now()) > SESSION_LIVE_TIME) {
				log.debug("Session cookie expired: {}", cookieDate);
				this.getCookieStore().clear();
				return false;
			} else
				return true;
		} else
			return false;
	}
	
	@Override
	public synchronized Epp send(Epp eppCommand) throws EppServerConnectorException {
		// Login is managed here, so a caller's own login command is rejected.
		if (eppCommand.getCommand() != null && eppCommand.getCommand().getLogin() != null) {
			throw new IllegalArgumentException("Illegal command received: HTTPServerConnectorAutoLogin cannot be used for login command");
		}
		if (!isCookieValid()) {
			log.trace("Session cookie not found or expired, login required");
			doLogin();
		}
		Epp response = super.send(eppCommand);
		// Only one retry. The second response is returned whatever its code.
		if (getEppResponseCode(response).orElse(0) == COMMAND_USE_ERROR) {
			log.debug("Command use error, login required first");
			getCookieStore().clear();
			doLogin();
			response = super.send(eppCommand);
		}
		// Refreshed after every command, so the lifetime runs from the last activity, not from
		// login.
		this.cookieDate = LocalDateTime.now();
		return response;
	}

	@Override
	protected void doLogin() throws EppServerConnectorException {
		super.doLogin();
		this.cookieDate = LocalDateTime.now();
	}

	@Override
	public synchronized void close() throws EppServerConnectorException {
		log.debug("Closing HTTPServerConnectorAutoLogin ....");
		// Logout is sent only while the session looks live. An expired or absent cookie means
		// nothing is sent.
		if (isCookieValid()) {
			log.debug("Sending logout");
			doLogout();
		}
	}
}
