/*
 * Keeps a pool of connectors that each log in, send one command and log out. The factory builds
 * every connector from the same URI and login/logout commands, and the base class borrows one per
 * send. The factory defines only create and wrap, so it keeps BasePooledObjectFactory's defaults:
 * validation always passes and destroying does nothing.
 */
package it.nic.epp.server.connector.http;

import lombok.AllArgsConstructor;

import org.apache.commons.pool2.BasePooledObjectFactory;
import org.apache.commons.pool2.PooledObject;
import org.apache.commons.pool2.impl.DefaultPooledObject;
import org.apache.commons.pool2.impl.GenericObjectPool;
import org.apache.commons.pool2.impl.GenericObjectPoolConfig;
import org.ietf.epp.xml.common.Epp;

/**
 *  Mantains a pool of LoginCmdLogOut connectors
 *
 */
public class HTTPServerPooledConnectorLoginCmdLogout extends HTTPServerPooledConnectorManaged<HTTPServerConnectorLoginCmdLogout> {
	
	/**
	 * Built once in the constructor and handed to the base class through getPool.
	 */
	private final GenericObjectPool<HTTPServerConnectorLoginCmdLogout> pool;
	
	public HTTPServerPooledConnectorLoginCmdLogout(String serverURI, Epp login, Epp logout) {
		this(serverURI, login, logout, defaultPoolConfig);
	}
	/**
	 * The given config goes straight to the pool; the three-argument constructor passes the shared
	 * static default instead.
	 */
	public HTTPServerPooledConnectorLoginCmdLogout(String serverURI, Epp login, Epp logout, GenericObjectPoolConfig poolConfig) {
		this.pool = 
				new GenericObjectPool<>(new Factory(serverURI, login, logout), poolConfig);
	}
	
	@Override
	public GenericObjectPool<HTTPServerConnectorLoginCmdLogout> getPool() {
		return pool;
	}
	
	/**
	 * Lombok generates the three-argument constructor, taking its parameters in field order, which
	 * the pool constructor above calls.
	 */
	@AllArgsConstructor
	private static class Factory extends BasePooledObjectFactory<HTTPServerConnectorLoginCmdLogout> {
		private final String serverURI;
		private final Epp login;
		private final Epp logout;

		@Override
		public HTTPServerConnectorLoginCmdLogout create() throws Exception {			
			return new HTTPServerConnectorLoginCmdLogout(serverURI, login, logout);
		}

		@Override
		public PooledObject<HTTPServerConnectorLoginCmdLogout> wrap(HTTPServerConnectorLoginCmdLogout httpServerConnectorLoginCmdLogout) {
			return new DefaultPooledObject<HTTPServerConnectorLoginCmdLogout>(httpServerConnectorLoginCmdLogout);
		}
	};
}
