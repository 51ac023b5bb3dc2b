/*
 * Sends EPP commands over an HTTP client backed by a pooling connection manager. The manager is
 * handed to the parent constructor, which builds the client around it, and its connection caps are
 * set afterwards.
 */
package it.nic.epp.server.connector.http;

import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HTTPServerConnector extends AbstractHTTPServerConnector {
    final static private Logger log = LoggerFactory.getLogger(HTTPServerConnector.class);
    
    private static final int DEFAULT_MAX_CONNECTION = 3;
    
    public HTTPServerConnector(String serverURI, int maxConnection) {
    	// The manager has to exist before the parent builds the client, so the limits below reach
    	// it again through the getter and a cast.
    	super(serverURI, new PoolingHttpClientConnectionManager());
    	
    	((PoolingHttpClientConnectionManager)getConnectionManager()).setMaxTotal(maxConnection);
    	// The server's route alone may use them all.
    	((PoolingHttpClientConnectionManager)getConnectionManager()).setDefaultMaxPerRoute(maxConnection);
    }
    
    public HTTPServerConnector(String serverURI) { this(serverURI, DEFAULT_MAX_CONNECTION); }
}
