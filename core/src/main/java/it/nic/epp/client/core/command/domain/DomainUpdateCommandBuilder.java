/*
 * Base for the domain update builders. It holds the domain name, an optional new auth info and
 * four contact-id sets filled through fluent calls. createUpdate turns that state into the Update
 * element only, not a full Epp command. Contact sets only grow, and none of the shown methods
 * clears them.
 */
package it.nic.epp.client.core.command.domain;

import com.google.common.base.Strings;

import it.nic.epp.client.core.command.CommonUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.ietf.epp.xml.domain.AddRemType;
import org.ietf.epp.xml.domain.AuthInfoChgType;
import org.ietf.epp.xml.domain.ChgType;
import org.ietf.epp.xml.domain.Update;

public abstract class DomainUpdateCommandBuilder<T> {

    private String name;
    private String authinfo;
    /**
     * HashSets collapse duplicate ids. An id placed in both an add set and a remove set shows up
     * in both the add and rem elements, with no reconciliation.
     */
    private final Set<String> adminsToRemove = new HashSet<>();
    private final Set<String> adminsToAdd = new HashSet<>();
    private final Set<String> techsToRemove = new HashSet<>();
    private final Set<String> techsToAdd = new HashSet<>();

    public T name(String name) {
        this.name = name;
        return (T) this;
    }

    public T authinfo(String authinfo) {
        this.authinfo = authinfo;
        return (T) this;
    }

    public T addAdmin(String admin) {
        this.adminsToAdd.add(admin);
        return (T) this;
    }

    public T removeAdmin(String admin) {
        this.adminsToRemove.add(admin);
        return (T) this;
    }

    public T addAdmins(Collection<String> admins){
        this.adminsToAdd.addAll(admins);
        return (T) this;
    }

    public T removeAdmins(Collection<String> admins){
        this.adminsToRemove.addAll(admins);
        return (T) this;
    }

    public T addTech(String tech){
        this.techsToAdd.add(tech);
        return (T) this;
    }

    public T addTechs(Collection<String> techs){
        this.techsToAdd.addAll(techs);
        return (T) this;
    }


    public T removeTech(String tech){
        this.techsToRemove.add(tech);
        return (T) this;
    }

    public T removeTechs(Collection<String> techs){
        this.techsToRemove.addAll(techs);
        return (T) this;
    }

    /**
     * Package-private, so it can be called only from this package.
     */
    Update createUpdate(){
        Update update = DomainUtils.domainObjectFactory.createUpdate();
        update.setName(name);

        // A new password goes into chg. Null or empty leaves chg unset.
        if (!Strings.isNullOrEmpty(authinfo)) {
            ChgType chgType = DomainUtils.domainObjectFactory.createChgType();
            AuthInfoChgType authInfoChgType = DomainUtils.domainObjectFactory.createAuthInfoChgType();
            authInfoChgType.setPw(CommonUtils.createPwAuthInfoType(authinfo));
            chgType.setAuthInfo(authInfoChgType);
            update.setChg(chgType);
        }

        // Techs are added before admins, so with one of each the add list reads tech, then admin.
        AddRemType addType = DomainUtils.domainObjectFactory.createAddRemType();
        if (!this.techsToAdd.isEmpty()) {
            this.techsToAdd.stream().map(DomainUtils.TECH_CONVERTER).forEach(addType.getContacts()::add);
        }
        if (!this.adminsToAdd.isEmpty()) {
            this.adminsToAdd.stream().map(DomainUtils.ADMIN_CONVERTER).forEach(addType.getContacts()::add);
        }
        // An add element with no contacts is left out rather than sent empty.
        if (!addType.getContacts().isEmpty()) {
            update.setAdd(addType);
        }

        // Filled in the same order as the add list: techs first, then admins.
        AddRemType remType = DomainUtils.domainObjectFactory.createAddRemType();
        if (!this.techsToRemove.isEmpty()) {
            this.techsToRemove.stream().map(DomainUtils.TECH_CONVERTER).forEach(remType.getContacts()::add);
        }
        if (!this.adminsToRemove.isEmpty()) {
            this.adminsToRemove.stream().map(DomainUtils.ADMIN_CONVERTER).forEach(remType.getContacts()::add);
        }
        // The rem element, like add, is set only when it holds at least one contact.
        if (!remType.getContacts().isEmpty()) {
            update.setRem(remType);
        }

        return update;
    }

}
