/*
 * Turns one ContactCreate into a contact create command carrying both the standard create element
 * and the contact extension element. build reads the contact given through contact(), so contact
 * must be called first, otherwise build fails with a NullPointerException on contact.getId(). Each
 * build produces a new command with its own transaction id.
 */
package it.nic.epp.client.core.command.contact;

import it.nic.epp.client.core.command.CommandBuilder;
import it.nic.epp.client.core.command.CommonUtils;
import it.nic.epp.client.core.dto.ContactCreate;
import it.nic.epp.client.core.dto.RegistrantInfo;
import it.nic.epp.xml.extension.contact.RegistrantType;

import lombok.val;

import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.common.ExtAnyType;
import org.ietf.epp.xml.contact.Create;
import org.ietf.epp.xml.contact.PostalInfoEnumType;
import org.ietf.epp.xml.contact.PostalInfoType;

public class ContactCreateCommandBuilder implements CommandBuilder {

	private ContactCreate contact;

	static ContactCreateCommandBuilder builder() {
		return new ContactCreateCommandBuilder();
	}

	public ContactCreateCommandBuilder contact(ContactCreate contact) {
		this.contact = contact;
		return this;
	}

	@Override
	public Epp build() {
		// Create contact standard
		val create = ContactUtils.contactObjectFactory.createCreate();
		// Every create references the same shared auth info instance from ContactUtils instead of
		// a value taken from the contact.
		create.setAuthInfo(ContactUtils.USELESS_AUTHINFO);
		create.setId(contact.getId());
		create.setEmail(contact.getEmail());
		// Voice and fax are wrapped unconditionally, so a null number still yields a phone element
		// holding null.
		create.setVoice(ContactUtils.createPhone(contact.getVoice()));
		create.setFax(ContactUtils.createPhone(contact.getFax()));
		val postalInfoType = ContactUtils.contactObjectFactory.createPostalInfoType();
		// Exactly one postal info of type LOC is added; the address is optional and converted only
		// when present.
		postalInfoType.setType(PostalInfoEnumType.LOC);
		postalInfoType.setName(contact.getName());
		postalInfoType.setOrg(contact.getOrg());
		if (contact.getAddress() != null)
			postalInfoType.setAddr(ContactUtils.ADDRESS_CONVERTER.apply(contact.getAddress()));
		create.getPostalInfos().add(postalInfoType);

		// Create ExtAnyType for contact-it extension
		val createExt = ContactUtils.contactExtObjectFactory.createCreate();
		createExt.setConsentForPublishing(contact.getConsentForPublish());

		// The registrant block is optional; when present, all four registrant fields, school code
		// included, are copied.
		if (contact.getRegistrant() != null) {
			val registrant = contact.getRegistrant();
			val registrantType = ContactUtils.contactExtObjectFactory.createRegistrantType();

			registrantType.setEntityType(registrant.getEntityType());
			registrantType.setNationalityCode(registrant.getNationalityCode());
			registrantType.setRegCode(registrant.getRegCode());
			registrantType.setSchoolCode(registrant.getSchoolCode());

			createExt.setRegistrant(registrantType);
		}

		val eppCommand = CommonUtils.createEppCommand();

		// Create extension Any tag
		val extAnyType = CommonUtils.commonObjectFactory.createExtAnyType();
		// The extension is attached on every build, even without a registrant, and then carries
		// only the consent flag.
		extAnyType.getAnies().add(createExt);
		eppCommand.getCommand().setExtension(extAnyType);

		// Create standard create command
		eppCommand.getCommand().setCreate(CommonUtils.createReadWriteType(create));

		return eppCommand;
	}

	private ContactCreateCommandBuilder() {

	}
}
