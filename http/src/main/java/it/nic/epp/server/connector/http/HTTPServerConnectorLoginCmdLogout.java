package it.nic.epp.server.connector.http;

import it.nic.epp.server.connector.api.EppServerConnectorException;

import org.ietf.epp.xml.common.Epp;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Connector that automatically logs-in before every command and logs-out immediately after every command
 * <b>This Connector should be used only  when a <em>one-time-only</em> credentials are used</b>
 * 
 *
 */
public class HTTPServerConnectorLoginCmdLogout extends HTTPServerConnectorManaged {
	final private static Logger log = LoggerFactory.getLogger(HTTPServerConnectorLoginCmdLogout.class);
	
	public HTTPServerConnectorLoginCmdLogout(String serverURI, Epp loginCommand, Epp logoutCommand) {
		super(serverURI, loginCommand, logoutCommand);
	}
	
	@Override
	public synchronized Epp send(Epp eppCommand) throws EppServerConnectorException {
		// Clearing first makes every command start a new session, never one left over from an
		// earlier call.
		getCookieStore().clear();
		if (eppCommand.getCommand() != null && 
				(eppCommand.getCommand().getLogin() != null || eppCommand.getCommand().getLogout() != null)) {
			throw new IllegalArgumentException("Illegal command received: HTTPServerConnectorLoginCmdLogout cannot be used for login/logout command");
		}
		// If login fails, the command is not sent and no logout follows. Once logged in, logout
		// always runs, and its errors are only logged.
		doLogin();
		try {
			return super.send(eppCommand);
		} finally {
			doLogout();
		}
	}
}
