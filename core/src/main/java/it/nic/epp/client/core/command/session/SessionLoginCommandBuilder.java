/*
 * Collects login credentials, protocol options and service URIs through fluent setters, then turns
 * them into an EPP login command in build(). A null or empty version or language falls back to the
 * class defaults. An empty object or extension set is replaced wholesale by its default list, so
 * added URIs replace the defaults instead of extending them. The URI sets are HashSets, so
 * duplicates collapse and their order in the message is not guaranteed to follow insertion order.
 * State survives build(), so later builds see earlier settings.
 */
package it.nic.epp.client.core.command.session;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import it.nic.epp.client.core.command.CommandBuilder;
import it.nic.epp.client.core.command.CommonUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.ietf.epp.xml.common.CredsOptionsType;
import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.common.ExtURIType;
import org.ietf.epp.xml.common.LoginSvcType;
import org.ietf.epp.xml.common.LoginType;

public class SessionLoginCommandBuilder implements CommandBuilder {

    public static String DEFAULT_LANGUAGE = "en";
    public static String DEFAULT_VERSION = "1.0";
    public static List<String> DEFAULT_EXTENSIONS_URI = ImmutableList.of(
            "http://www.nic.it/ITNIC-EPP/extepp-2.0",
            "http://www.nic.it/ITNIC-EPP/extcon-1.0",
            "http://www.nic.it/ITNIC-EPP/extdom-2.0",
            "urn:ietf:params:xml:ns:rgp-1.0");

    public static List<String> DNSSEC_EXTENSIONS_URI = ImmutableList.of(
            "http://www.nic.it/ITNIC-EPP/extsecDNS-1.0",
            "urn:ietf:params:xml:ns:secDNS-1.1");

    /**
     * Default extensions followed by the DNSSEC ones. build() never falls back to this list, so a
     * caller must pass it to extensionsURI or addExtensionsURI to include the DNSSEC URIs.
     */
    public static List<String> ALL_EXTENSIONS_URI = ImmutableList.<String>builder()
            .addAll(DEFAULT_EXTENSIONS_URI)
            .addAll(DNSSEC_EXTENSIONS_URI)
            .build();

    public static List<String> DEFAULT_OBJECTS_URI = ImmutableList.of(
            "urn:ietf:params:xml:ns:contact-1.0",
            "urn:ietf:params:xml:ns:domain-1.0");

    private String username;
    private String password;
    private String newPassword;
    /**
     * Held in sets so the same URI added twice is sent once. An empty set at build time means
     * DEFAULT_OBJECTS_URI or DEFAULT_EXTENSIONS_URI is used instead.
     */
    private final Set<String> objectsURI = new HashSet<>();
    private final Set<String> extensionsURI = new HashSet<>();
    private String version;
    private String language;

    static SessionLoginCommandBuilder builder() {
        return new SessionLoginCommandBuilder();
    }

    public SessionLoginCommandBuilder username(String username) {
        this.username = username;
        return this;
    }

    public SessionLoginCommandBuilder password(String password) {
        this.password = password;
        return this;
    }

    public SessionLoginCommandBuilder newPassword(String newPassword) {
        this.newPassword = newPassword;
        return this;
    }

    public SessionLoginCommandBuilder addObjectURI(String objectURI) {
        this.objectsURI.add(objectURI);
        return this;
    }

    public SessionLoginCommandBuilder addObjectsURI(Collection<String> objectsURI) {
        this.objectsURI.addAll(objectsURI);
        return this;
    }

    /**
     * Replaces rather than appends. An empty collection leaves the set empty, which build() then
     * treats as a request for the defaults.
     */
    public SessionLoginCommandBuilder objectsURI(Collection<String> objectsURI) {
        this.objectsURI.clear();
        this.objectsURI.addAll(objectsURI);
        return this;
    }

    /**
     * Same replace semantics as objectsURI: an empty collection here also leads to the default
     * extension list.
     */
    public SessionLoginCommandBuilder extensionsURI(Collection<String> extensionsURI) {
        this.extensionsURI.clear();
        this.extensionsURI.addAll(extensionsURI);
        return this;
    }

    public SessionLoginCommandBuilder addExtensionURI(String extensionURI) {
        this.extensionsURI.add(extensionURI);
        return this;
    }

    public SessionLoginCommandBuilder addExtensionsURI(Collection<String> extensionsURI) {
        this.extensionsURI.addAll(extensionsURI);
        return this;
    }

    public SessionLoginCommandBuilder version(String version) {
        this.version = version;
        return this;
    }

    public SessionLoginCommandBuilder language(String language) {
        this.language = language;
        return this;
    }

    @Override
    public Epp build() {

        LoginType login = CommonUtils.commonObjectFactory.createLoginType();
        // Username and password are passed through without checks; if they were never set, they
        // are null.
        login.setClID(username);
        login.setPw(password);

        // newPW is set only when a new password was given, so otherwise it is left absent from the
        // login. An empty string still counts as given.
        if (newPassword != null) {
            login.setNewPW(newPassword);
        }

        CredsOptionsType credsOptionsType = CommonUtils.commonObjectFactory.createCredsOptionsType();
        // Example: version("") or no call at all yields "1.0", while version("2.0") is sent as is.
        credsOptionsType.setVersion(Strings.isNullOrEmpty(this.version) ? DEFAULT_VERSION : this.version);
        credsOptionsType.setLang(Strings.isNullOrEmpty(this.language) ? DEFAULT_LANGUAGE : this.language);
        login.setOptions(credsOptionsType);

        LoginSvcType loginSvcType = CommonUtils.commonObjectFactory.createLoginSvcType();
        // Example: with no object URI added, the contact and domain defaults are sent. After
        // addObjectURI(x), only x is sent, because a non-empty set replaces the defaults.
        loginSvcType.getObjURIs().addAll(this.objectsURI.
                isEmpty() ? DEFAULT_OBJECTS_URI : this.objectsURI);

        ExtURIType extURIType = CommonUtils.commonObjectFactory.createExtURIType();
        // The same all-or-nothing rule applies here: adding any extension URI drops all four
        // defaults, including rgp, unless the caller adds them back, for instance through
        // DEFAULT_EXTENSIONS_URI or ALL_EXTENSIONS_URI.
        extURIType.getExtURIs().addAll(this.extensionsURI.
                isEmpty() ? DEFAULT_EXTENSIONS_URI : this.extensionsURI);

        loginSvcType.setSvcExtension(extURIType);
        login.setSvcs(loginSvcType);

        Epp eppCommand = CommonUtils.createEppCommand();
        eppCommand
                .getCommand()
                .setLogin(login);
        return eppCommand;
    }

    private SessionLoginCommandBuilder() {

    }

}
