/*
 * Builds an EPP domain info command for one name. The auth info is optional. When an operation
 * type is set, an extension asks for contact data in that mode.
 */
package it.nic.epp.client.core.command.domain;

import com.google.common.base.Strings;

import it.nic.epp.client.core.command.CommandBuilder;
import it.nic.epp.client.core.command.CommonUtils;
import it.nic.epp.xml.extension.domain.InfContacts;
import it.nic.epp.xml.extension.domain.InfContactsOpType;
import it.nic.epp.xml.extension.domain.ObjectFactory;

import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.common.ExtAnyType;
import org.ietf.epp.xml.domain.Info;
import org.ietf.epp.xml.domain.InfoNameType;

public class DomainInfoCommandBuilder implements CommandBuilder {

    private String name;
    private String authinfo;
    private InfContactsOpType infContactsOpType;

    static DomainInfoCommandBuilder builder() {
        return new DomainInfoCommandBuilder();
    }

    public DomainInfoCommandBuilder name(String name) {
        this.name = name;
        return this;
    }

    public DomainInfoCommandBuilder authinfo(String authinfo) {
        this.authinfo = authinfo;
        return this;
    }

    public DomainInfoCommandBuilder infContactsOpType(InfContactsOpType infContactsOpType) {
        this.infContactsOpType = infContactsOpType;
        return this;
    }

    @Override
    public Epp build() {
        Info info = DomainUtils.domainObjectFactory.createInfo();

        // The name is not set directly on Info. It is wrapped as the value of an InfoNameType.
        InfoNameType nameType = DomainUtils.domainObjectFactory.createInfoNameType();
        nameType.setValue(name);
        info.setName(nameType);

        // A null or empty authinfo counts as not given, and the auth info element is left out.
        if (!Strings.isNullOrEmpty(authinfo)) {
            info.setAuthInfo(DomainUtils.createAuthInfoType(authinfo));
        }

        Epp eppCommand = CommonUtils.createEppCommand();

        // The extension exists only when infContactsOpType was set. A new extension ObjectFactory
        // is made on each build, and the InfContacts object goes into the extension list as is,
        // with no JAXBElement wrapper.
        if (infContactsOpType != null) {
            ObjectFactory objectFactory = new ObjectFactory();
            InfContacts infContacts = objectFactory.createInfContacts();
            infContacts.setOp(infContactsOpType);
            ExtAnyType extAnyType = CommonUtils.commonObjectFactory.createExtAnyType();
            extAnyType.getAnies().add(infContacts);
            eppCommand.getCommand().setExtension(extAnyType);
        }

        eppCommand.getCommand().setInfo(CommonUtils.createReadWriteType(info));
        return eppCommand;
    }

    private DomainInfoCommandBuilder() {}
}
