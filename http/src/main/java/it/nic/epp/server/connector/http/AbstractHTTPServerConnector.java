package it.nic.epp.server.connector.http;

import it.nic.epp.server.connector.api.EppServerConnector;
import it.nic.epp.server.connector.api.EppServerConnectorException;
import it.nic.epp.server.connector.http.exception.HTTPServerConnectorException;
import it.nic.epp.xml.common.EppContext;
import it.nic.epp.xml.common.EppMarshalUnmarshal;

import java.util.Optional;
import java.util.function.Supplier;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import org.apache.http.HttpEntity;
import org.apache.http.HttpStatus;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.HttpClientConnectionManager;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.common.ResultType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract class used as starting point for creation of {@link EppServerConnector} thru HTTP transport
 * 
 * Uses a {@link CloseableHttpClient} for HTTP support and {@link EppContext} for marshalling/unmarshalling
 *
 */
public abstract class AbstractHTTPServerConnector implements EppServerConnector {
	final private static Logger log = LoggerFactory.getLogger(AbstractHTTPServerConnector.class);
	
	private final String serverURI;

    private final CloseableHttpClient httpClient;
    private final CookieStore cookieStore = new BasicCookieStore();
    private final HttpClientConnectionManager connectionManager;
    
    /**
     * Created once per class load and shared by every connector; a JAXBException here fails class
     * initialization, so no connector can be built.
     */
    private static final EppContext eppContext;
    static {
    	try {
			eppContext = EppContext.createInstance();
		} catch (JAXBException e) {
			throw new RuntimeException(e);
		}
    }
    
    /**
     * Hands out a new Marshaller on every call because JAXB marshallers are not thread-safe. The
     * setter can replace this supplier.
     */
    protected Supplier<Marshaller> marshallerSupplier = () -> {
    	
    	try {
			return eppContext.createMarshaller();
		} catch (JAXBException e) {
			throw new RuntimeException(e);
		}
    };
    protected Supplier<Unmarshaller> unmarshallerSupplier = () -> {
    	try {
			return eppContext.createUnmarshaller();
		} catch (JAXBException e) {
			throw new RuntimeException(e);
		}
    };

    public AbstractHTTPServerConnector(String serverURI) { this(serverURI, null); }
    /**
     * connectionManager may be null, as the one-argument constructor passes; HttpClientBuilder
     * then builds its own default manager.
     */
    public AbstractHTTPServerConnector(String serverURI, HttpClientConnectionManager connectionManager) {
    	this.serverURI = serverURI;
    	this.connectionManager = connectionManager;
    	
    	// The cookie store is bound to this client, so cookies set by the server, such as a
    	// session cookie after EPP login, go out with every later request.
    	this.httpClient = HttpClients.custom()
    			.setDefaultCookieStore(cookieStore)
    			.setConnectionManager(connectionManager)
    			.build();
    }
    
	@Override
	public Epp send(Epp eppCommand) throws EppServerConnectorException {
    	//first of all, marshall before send
    	//if this fails, it is better to abort operation
    	String responseString;
		// Marshalling runs before anything is sent, so an invalid command fails as
		// IllegalArgumentException and never reaches the server.
		try {
			responseString = send(marshal(eppCommand));
		} catch (JAXBException e) {
			throw new IllegalArgumentException("Marshalling error: invalid eppCommand!", e);
		}
    	
    	// Any failure while parsing the reply, unchecked ones included, is logged with the raw
    	// body and rethrown as EppServerConnectorException.
    	try {
			return unmarshal(responseString);
		} catch (Exception e) {
			log.warn("Ricevuta risposta non valida: {}", responseString, e);
			throw new EppServerConnectorException(e);
		}
	}
	
    /**
     * Serialize an EPP command as String and send/receive from server as String
     * 
     * @param command serialized EPP command
     * @return EPP response serialized
     * @throws EppServerConnectorException
     */
	protected String send(String command) throws EppServerConnectorException {
		log.debug("Send EPP Command: {}", command);
        HttpPost post = createPost(command);
        	// The body is read before the status is checked, so a non-200 reply still has its
        	// entity logged. That HTTPServerConnectorException is caught below and wrapped like
        	// any other error.
        	try (CloseableHttpResponse response = this.httpClient.execute(post)) {
        		HttpEntity httpEntity = response.getEntity();
        		String stringResponse = EntityUtils.toString(httpEntity);
        		if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
        			log.warn("Ricevuto uno status-code HTTP diverso da 200: Response={}, Entity={}", response, stringResponse);
        			throw new HTTPServerConnectorException(response);
        		}
        		log.debug("Ricevuta risposta EPP: {}", stringResponse);
        		return stringResponse;
        	} catch (Exception e) {
        		throw new EppServerConnectorException(e);
        	}
    }
	
	/**
	 * The command body is encoded as UTF-8.
	 */
	protected HttpPost createPost(String command) {
        HttpPost httpPost = new HttpPost(serverURI);
        httpPost.setEntity(new StringEntity(command, "UTF-8"));
        return httpPost;
	}
	
	protected String marshal(Epp epp) throws JAXBException {
    	return EppMarshalUnmarshal.marshal(marshallerSupplier.get(), epp);
	}
	
	protected Epp unmarshal(String response) throws JAXBException {
		return EppMarshalUnmarshal.unmarshal(unmarshallerSupplier.get(), response);
	}
	
    /**
     * Utility to test EPP response successfull
     * 
     * @param response
     * @return true if the first EPP response code is in the 1000-1999 range
     */
	protected boolean isEppResponseSuccessfull(Epp response) {
		// Example: codes 1000 and 1500 give true, 2002 gives false, and a reply with no result
		// gives false.
		Optional<Integer> eppResponseCode = getEppResponseCode(response);
		return eppResponseCode.isPresent() && eppResponseCode.get() >= 1000 && eppResponseCode.get() < 2000;
	}
	
	/**
	 * Utility to get first EPP response code
	 * @param response
	 * @return the EPP response code if present
	 */
	protected Optional<Integer> getEppResponseCode(Epp response) {
		// Only the first result counts. A missing response or result list, or an empty one, gives
		// Optional.empty().
		if (response.getResponse() != null && response.getResponse().getResults() != null) {
			Optional<ResultType> firstResultType = response.getResponse().getResults().stream().findFirst();
			if (firstResultType.isPresent()) {
				return Optional.of(firstResultType.get().getCode());
			}
		}
		return Optional.empty();
	}

	/**
	 * @return the serverURI
	 */
	protected String getServerURI() {
		return serverURI;
	}

	/**
	 * @return the httpClient
	 */
	protected CloseableHttpClient getHttpClient() {
		return httpClient;
	}

	/**
	 * @return the cookieStore
	 */
	protected CookieStore getCookieStore() {
		return cookieStore;
	}
	
	/**
	 * @return the connectionManager
	 */
	protected HttpClientConnectionManager getConnectionManager() {
		return connectionManager;
	}

	/**
	 * @return the marshallerSupplier
	 */
	protected Supplier<Marshaller> getMarshallerSupplier() {
		return marshallerSupplier;
	}

	/**
	 * @return the unmarshallerSupplier
	 */
	protected Supplier<Unmarshaller> getUnmarshallerSupplier() {
		return unmarshallerSupplier;
	}
	
	/**
	 * @param marshallerSupplier the marshallerSupplier to set
	 */
	public void setMarshallerSupplier(Supplier<Marshaller> marshallerSupplier) {
		this.marshallerSupplier = marshallerSupplier;
	}

	/**
	 * @param unmarshallerSupplier the unmarshallerSupplier to set
	 */
	public void setUnmarshallerSupplier(Supplier<Unmarshaller> unmarshallerSupplier) {
		this.unmarshallerSupplier = unmarshallerSupplier;
	}
}
