package it.nic.epp.server.connector.http;

import lombok.AllArgsConstructor;

import org.apache.commons.pool2.BasePooledObjectFactory;
import org.apache.commons.pool2.PooledObject;
import org.apache.commons.pool2.impl.DefaultPooledObject;
import org.apache.commons.pool2.impl.GenericObjectPool;
import org.apache.commons.pool2.impl.GenericObjectPoolConfig;
import org.ietf.epp.xml.common.Epp;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  Mantains a pool of AutoLogin connectors
 *
 */
public class HTTPServerPooledConnectorAutoLogin extends HTTPServerPooledConnectorManaged<HTTPServerConnectorAutoLogin> {
	final private static Logger log = LoggerFactory.getLogger(HTTPServerPooledConnectorAutoLogin.class);
	
	private final GenericObjectPool<HTTPServerConnectorAutoLogin> pool;
	
	public HTTPServerPooledConnectorAutoLogin(String serverURI, Epp login, Epp logout) {
		this(serverURI, login, logout, defaultPoolConfig);
	}
	public HTTPServerPooledConnectorAutoLogin(String serverURI, Epp login, Epp logout, GenericObjectPoolConfig poolConfig) {
		// Each pooled object is a separate connector with its own cookie store, so each holds its
		// own EPP session.
		this.pool = 
				new GenericObjectPool<>(new Factory(serverURI, login, logout), poolConfig);
	}
	
	@Override
	public GenericObjectPool<HTTPServerConnectorAutoLogin> getPool() {
		return pool;
	}
	
	@AllArgsConstructor
	private static class Factory extends BasePooledObjectFactory<HTTPServerConnectorAutoLogin> {
		private final String serverURI;
		private final Epp login;
		private final Epp logout;

		@Override
		public HTTPServerConnectorAutoLogin create() throws Exception {			
			// No login happens here. The first send on the new connector logs in.
			return new HTTPServerConnectorAutoLogin(serverURI, login, logout);
		}

		@Override
		public PooledObject<HTTPServerConnectorAutoLogin> wrap(HTTPServerConnectorAutoLogin httpServerConnectorAutoLogin) {
			return new DefaultPooledObject<HTTPServerConnectorAutoLogin>(httpServerConnectorAutoLogin);
		}
		@Override
		public void destroyObject(PooledObject<HTTPServerConnectorAutoLogin> p) throws Exception {
			// Logs out only if the session still looks valid.
			p.getObject().close();
		}
		@Override
		public boolean validateObject(PooledObject<HTTPServerConnectorAutoLogin> p) {
			// Called only when the pool config enables testOnBorrow, testOnReturn or
			// testWhileIdle. An expired session fails the check and has its cookies cleared before
			// the pool destroys it. A new connector, with no cookie yet, passes: its first send logs in.
			return p.getObject().getCookieStore().getCookies().isEmpty() || p.getObject().isCookieValid();
		}
	};
}
