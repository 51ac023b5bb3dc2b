/*
 * Builds a contact delete command for one contact id. contactId overwrites any earlier id, and
 * build does not check it, so an unset id yields a delete element with a null id.
 */
package it.nic.epp.client.core.command.contact;

import it.nic.epp.client.core.command.CommandBuilder;
import it.nic.epp.client.core.command.CommonUtils;

import lombok.val;

import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.contact.Delete;

public class ContactDeleteCommandBuilder implements CommandBuilder {

	private String contactId;

	static ContactDeleteCommandBuilder builder() {
		return new ContactDeleteCommandBuilder();
	}

	public ContactDeleteCommandBuilder contactId(String contactId) {
		this.contactId = contactId;
		return this;
	}

	@Override
	public Epp build() {
		// Each build makes a new command with a fresh transaction id, so one builder can issue
		// repeated deletes.
		val eppCommand = CommonUtils.createEppCommand();
		val delete = ContactUtils.contactObjectFactory.createDelete();
		delete.setId(contactId);
		eppCommand.getCommand().setDelete(CommonUtils.createReadWriteType(delete));
		return eppCommand;
	}

	private ContactDeleteCommandBuilder() {

	}
}
