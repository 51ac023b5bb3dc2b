/*
 * Builds a contact check command that asks about several contact ids in one request. Ids gathered
 * through contactId and contactsId go into a set, so duplicates collapse, and build copies them
 * into a check element wrapped in a fresh command with its own transaction id.
 */
package it.nic.epp.client.core.command.contact;

import it.nic.epp.client.core.command.CommandBuilder;
import it.nic.epp.client.core.command.CommonUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import lombok.val;

import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.contact.Check;

public class ContactCheckCommandBuilder implements CommandBuilder {

	/**
	 * Ids are kept unordered, so build emits them in set iteration order rather than the order
	 * they were added; build never clears the set.
	 */
	private final Set<String> contactsId = new HashSet<>();

	static ContactCheckCommandBuilder builder() {
		return new ContactCheckCommandBuilder();
	}

	public ContactCheckCommandBuilder contactId(String contactId) {
		contactsId.add(contactId);
		return this;
	}

	public ContactCheckCommandBuilder contactsId(Collection<String> contactsId) {
		this.contactsId.addAll(contactsId);
		return this;
	}

	@Override
	public Epp build() {
		val check = ContactUtils.contactObjectFactory.createCheck();

		contactsId.forEach(check.getIds()::add);

		val eppCommand = CommonUtils.createEppCommand();
		eppCommand.getCommand()
				.setCheck(CommonUtils.createReadWriteType(check));


		return eppCommand;
	}

	private ContactCheckCommandBuilder() {

	}
}
