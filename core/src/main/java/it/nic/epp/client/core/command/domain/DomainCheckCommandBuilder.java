/*
 * Collects domain names into a set and turns them into an EPP domain check command, placed inside
 * a new Epp command envelope.
 */
package it.nic.epp.client.core.command.domain;

import it.nic.epp.client.core.command.CommandBuilder;
import it.nic.epp.client.core.command.CommonUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.domain.Check;

public class DomainCheckCommandBuilder implements CommandBuilder {

    /**
     * A HashSet, so adding the same name twice sends it once, and the names reach the Check in no
     * fixed order.
     */
    private final Set<String> names = new HashSet<>();

    static DomainCheckCommandBuilder builder() {
        return new DomainCheckCommandBuilder();
    }

    public DomainCheckCommandBuilder name(String name) {
        this.names.add(name);
        return this;
    }

    public DomainCheckCommandBuilder names(Collection<String> names) {
        this.names.addAll(names);
        return this;
    }

    @Override
    public Epp build() {

        Check check = DomainUtils.domainObjectFactory.createCheck();
        // Each build call copies the current set into a new Check. With no names added, the check
        // carries an empty list.
        names.forEach(check.getNames()::add);

        Epp eppCommand = CommonUtils.createEppCommand();
        eppCommand.getCommand().setCheck(CommonUtils.createReadWriteType(check));

        return eppCommand;
    }

    private DomainCheckCommandBuilder() {}
}
