/*
 * Builds a contact info query for one contact id. The id goes into an AuthIDType, which the
 * contact factory's createInfo wraps as the info payload; no auth info is set on it.
 */
package it.nic.epp.client.core.command.contact;

import it.nic.epp.client.core.command.CommandBuilder;
import it.nic.epp.client.core.command.CommonUtils;

import lombok.val;

import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.contact.AuthIDType;

public class ContactInfoCommandBuilder implements CommandBuilder {

	/**
	 * The last value set wins; left unset, build sends a null id.
	 */
	private String contactId;

	static ContactInfoCommandBuilder builder() {
		return new ContactInfoCommandBuilder();
	}

	public ContactInfoCommandBuilder contactId(String contactId) {
		this.contactId = contactId;
		return this;
	}

	@Override
	public Epp build() {
		val eppCommand = CommonUtils.createEppCommand();
		val authIDType = ContactUtils.contactObjectFactory.createAuthIDType();
		authIDType.setId(contactId);
		eppCommand.getCommand().setInfo(CommonUtils.createReadWriteType(ContactUtils.contactObjectFactory.createInfo(authIDType)));
		return eppCommand;
	}

	private ContactInfoCommandBuilder() {

	}

}
