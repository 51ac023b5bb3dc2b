/*
 * Builds an EPP hello message. build() creates an empty hello DOM element in a fresh standalone
 * document and sets it directly on the Epp root object, not inside a command.
 */
package it.nic.epp.client.core.command.hello;

import it.nic.epp.client.core.command.CommandBuilder;
import it.nic.epp.client.core.command.CommonUtils;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.ietf.epp.xml.common.Epp;
import org.w3c.dom.Element;

public class Hello implements CommandBuilder {

    static Hello builder() {
        return new Hello();
    }

    @Override
    public Epp build() {
        Epp epp = CommonUtils.commonObjectFactory.createEpp();

        try {
            Element hello = DocumentBuilderFactory.newInstance()
                    .newDocumentBuilder()
                    .newDocument()
                    .createElement("hello");
            epp.setHello(hello);
            return epp;
        } catch (ParserConfigurationException e) {
            // A parser configuration failure is rethrown unchecked, so build() can be declared
            // without a checked exception.
            throw new RuntimeException(e);
        }
    }

    private Hello() {

    }
}
