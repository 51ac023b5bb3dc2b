/*
 * Runs each HTTP connector variant against an EppServerStub, started on a free loopback port
 * before every test and stopped after it, with credentials matching the shared LOGIN. Tests send
 * real commands, read the first result code of each reply and use the stub's session count to see
 * when sessions open and close. The plain connector leaves login and logout to the caller, the
 * auto-login connectors log in on demand and out on close, and the login-command-logout connectors
 * wrap every command in a session. The last test covers transport failures without the stub.
 */
package it.nic.epp.server.connector.http;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import it.nic.epp.client.core.command.contact.ContactCommandBuilder;
import it.nic.epp.client.core.command.session.SessionCommandBuilder;
import it.nic.epp.client.core.dto.ContactCreate;
import it.nic.epp.client.core.dto.RegistrantInfo;
import it.nic.epp.client.core.response.contact.ContactResponseBuilder;
import it.nic.epp.server.connector.api.EppServerConnector;
import it.nic.epp.server.connector.api.EppServerConnectorException;
import it.nic.epp.server.connector.http.exception.EppServerLoginException;
import it.nic.epp.server.connector.http.exception.HTTPServerConnectorException;
import it.nic.epp.stubs.EppServerStub;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.apache.commons.pool2.impl.GenericObjectPoolConfig;
import org.ietf.epp.xml.common.Epp;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Sends commands through the HTTP connectors to the EPP server stand-in running on loopback.
 */
class HTTPServerConnectorsTest {
    private static final Epp LOGIN = SessionCommandBuilder.login().username("demo").password("demo-secret").build();
    private static final Epp LOGOUT = SessionCommandBuilder.logout().build();

    /**
     * Set fresh for each test: a new port, base URI and stub, so no session carries over from one
     * test to the next.
     */
    private int port;
    private String uri;
    private EppServerStub stub;

    @BeforeEach
    void startStub() throws IOException {
        port = freePort();
        uri = "http://127.0.0.1:" + port + "/";
        stub = new EppServerStub(port, "demo", "demo-secret");
        stub.start();
    }

    @AfterEach
    void stopStub() {
        stub.stop();
    }

    /**
     * The plain connector keeps the session from login through create to logout (result 1500),
     * leaving no open session. A fresh connector that never logged in gets 2002 instead of 1000.
     */
    @Test
    void connectorCarriesTheSessionCookieFromLoginToLogout() throws Exception {
        HTTPServerConnector connector = new HTTPServerConnector(uri);
        assertEquals(1000, code(connector.send(LOGIN)));
        assertEquals(1000, code(connector.send(createContact("c1"))));
        assertEquals(1500, code(connector.send(LOGOUT)));
        assertEquals(0, stub.sessionCount());

        assertEquals(2002, code(new HTTPServerConnector(uri).send(check("c1"))));
    }

    @Test
    void autoLoginLogsInOnFirstSendAndOnceMoreWhenTheSessionIsLost() throws Exception {
        // The subclass counts every raw post through the protected send(String), so the test can
        // see the login traffic the connector sends by itself.
        var connector = new HTTPServerConnectorAutoLogin(uri, LOGIN, LOGOUT) {
            int posts;

            @Override
            protected String send(String command) throws EppServerConnectorException {
                posts++;
                return super.send(command);
            }
        };
        assertEquals(1000, code(connector.send(check("c1"))));
        // Two posts: the connector's own login, then the check.
        assertEquals(2, connector.posts);

        // Restarting the stub drops the session the connector holds. The next check costs three
        // more posts, reaching five, which fits a rejected command, one new login and the resent
        // command; exactly one session then exists.
        stub.stop();
        stub = new EppServerStub(port, "demo", "demo-secret");
        stub.start();
        assertEquals(1000, code(connector.send(check("c1"))));
        assertEquals(5, connector.posts);
        assertEquals(1, stub.sessionCount());
    }

    @Test
    void autoLoginCloseLogsOut() throws Exception {
        // close sends logout, so the session opened by the first send is gone.
        HTTPServerConnectorAutoLogin connector = new HTTPServerConnectorAutoLogin(uri, LOGIN, LOGOUT);
        connector.send(check("c1"));
        connector.close();
        assertEquals(0, stub.sessionCount());
    }

    @Test
    void managedConnectorsRefuseTheSessionCommandsTheySendThemselves() {
        // Sending the session commands these connectors issue themselves throws
        // IllegalArgumentException, and the refused calls leave no session open.
        assertThrows(IllegalArgumentException.class, () -> new HTTPServerConnectorAutoLogin(uri, LOGIN, LOGOUT).send(LOGIN));
        HTTPServerConnectorLoginCmdLogout connector = new HTTPServerConnectorLoginCmdLogout(uri, LOGIN, LOGOUT);
        assertThrows(IllegalArgumentException.class, () -> connector.send(LOGIN));
        assertThrows(IllegalArgumentException.class, () -> connector.send(LOGOUT));
        assertEquals(0, stub.sessionCount());
    }

    @Test
    void loginCmdLogoutWrapsEachCommandInItsOwnSession() throws Exception {
        // Each send is wrapped in its own login and logout, so the session count is back to zero
        // after the create and again after the check. The created contact persists between them.
        HTTPServerConnectorLoginCmdLogout connector = new HTTPServerConnectorLoginCmdLogout(uri, LOGIN, LOGOUT);
        assertEquals(1000, code(connector.send(createContact("c1"))));
        assertEquals(0, stub.sessionCount());
        assertFalse(available(connector, "c1"));
        assertEquals(0, stub.sessionCount());
    }

    @Test
    void loginCmdLogoutWithAWrongPasswordDoesNotSendTheCommand() throws Exception {
        Epp wrongLogin = SessionCommandBuilder.login().username("demo").password("wrong").build();
        HTTPServerConnectorLoginCmdLogout connector = new HTTPServerConnectorLoginCmdLogout(uri, wrongLogin, LOGOUT);
        EppServerLoginException e = assertThrows(EppServerLoginException.class, () -> connector.send(createContact("c1")));
        assertEquals(2200, code(e.getResponse()));

        assertTrue(available(new HTTPServerConnectorLoginCmdLogout(uri, LOGIN, LOGOUT), "c1"));
    }

    @Test
    void pooledConnectorsSendAndClose() throws Exception {
        // Pool configuration with testOnBorrow set, so a connector is validated as it is borrowed
        // from the pool.
        GenericObjectPoolConfig<HTTPServerConnectorAutoLogin> testOnBorrow = new GenericObjectPoolConfig<>();
        testOnBorrow.setTestOnBorrow(true);
        EppServerConnector[] pooled = {
                new HTTPServerPooledConnectorAutoLogin(uri, LOGIN, LOGOUT),
                new HTTPServerPooledConnectorAutoLogin(uri, LOGIN, LOGOUT, testOnBorrow),
                new HTTPServerPooledConnectorLoginCmdLogout(uri, LOGIN, LOGOUT)};
        // Each pooled connector must answer one check and, once closed, leave no session behind.
        for (EppServerConnector connector : pooled) {
            assertEquals(1000, code(connector.send(check("c1"))));
            connector.close();
            assertEquals(0, stub.sessionCount());
        }
    }

    @Test
    void unreachableServerOrHttpErrorEndsInConnectorException() throws Exception {
        // freePort returns a port whose socket is already closed, so nothing listens there and the
        // send ends in a connector exception.
        HTTPServerConnector unreachable = new HTTPServerConnector("http://127.0.0.1:" + freePort() + "/");
        assertThrows(EppServerConnectorException.class, () -> unreachable.send(check("c1")));

        // Port 0 lets the JDK server choose a port. The handler answers 500 with length -1,
        // meaning no response body, and the connector exception must carry
        // HTTPServerConnectorException as its cause.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            HTTPServerConnector connector = new HTTPServerConnector("http://127.0.0.1:" + failing.getAddress().getPort() + "/");
            EppServerConnectorException e = assertThrows(EppServerConnectorException.class, () -> connector.send(check("c1")));
            assertInstanceOf(HTTPServerConnectorException.class, e.getCause());
        } finally {
            failing.stop(0);
        }
    }

    /**
     * Reads availability from the first check result, the only one since the command names a
     * single id.
     */
    private static boolean available(EppServerConnector connector, String id) throws EppServerConnectorException {
        return ContactResponseBuilder.check(connector.send(check(id))).getResData().get(0).isAvailable();
    }

    private static Epp check(String id) {
        return ContactCommandBuilder.check().contactId(id).build();
    }

    private static Epp createContact(String id) {
        return ContactCommandBuilder.create().contact(ContactCreate.builder()
                .id(id).name("Mario Rossi").email("mario@example.it").voice("+39.050123456").consentForPublish(true)
                .registrant(RegistrantInfo.builder().nationalityCode("IT").entityType(1).regCode("RSSMRA80A01H501U").build())
                .build()).build();
    }

    /**
     * Result code of the first result in the reply.
     */
    private static int code(Epp response) {
        return response.getResponse().getResults().get(0).getCode();
    }

    /**
     * Binds an ephemeral loopback port, closes the socket and returns its number so the caller can
     * bind it.
     */
    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }
}
