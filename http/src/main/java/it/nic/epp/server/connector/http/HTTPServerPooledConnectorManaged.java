/*
 * Base for pools of managed connectors, where each subclass supplies the pool. A send borrows a
 * connector, runs the command on it and always returns it.
 */
package it.nic.epp.server.connector.http;

import it.nic.epp.server.connector.api.EppServerConnector;
import it.nic.epp.server.connector.api.EppServerConnectorException;

import org.apache.commons.pool2.impl.GenericObjectPool;
import org.apache.commons.pool2.impl.GenericObjectPoolConfig;
import org.ietf.epp.xml.common.Epp;

/**
 * Implements a pooling of {@link EppServerConnector}s using apache-pool
 * 
 *
 */
public abstract class HTTPServerPooledConnectorManaged<T extends HTTPServerConnectorManaged> implements EppServerConnector {
	
	protected final static GenericObjectPoolConfig defaultPoolConfig = new GenericObjectPoolConfig();
	static {
		// At most three connectors exist at once, and all three may stay idle in the pool.
		defaultPoolConfig.setMaxTotal(3);
		defaultPoolConfig.setMaxIdle(3);
	}
	
	protected abstract GenericObjectPool<T> getPool();
	
	@Override
	public Epp send(Epp epp) throws EppServerConnectorException {
		try {
			// With commons-pool defaults, this blocks while all connectors are borrowed.
			final T eppConnector = getPool().borrowObject();
			try {
				return eppConnector.send(epp);
			} finally {
				// Returning in finally keeps a connector from leaking when its send throws.
				getPool().returnObject(eppConnector);
			}
		} catch (Exception e) {
			// Failures from borrowing and from sending both end up wrapped here.
			throw new EppServerConnectorException(e);
		}
	}
	
	@Override
	public void close() {		
		getPool().close();
	}
}
