/*
 * Collects partial changes to an existing contact and turns them into an update command carrying
 * only what was supplied. Field setters and contact() write into one internal ContactCreate, while
 * status codes to add and remove go into two sets; build then reads all three. A null value means
 * no change: build skips the matching elements, drops the extension when it has no content, and
 * omits the add and remove blocks when their sets are empty.
 */
package it.nic.epp.client.core.command.contact;

import it.nic.epp.client.core.command.CommandBuilder;
import it.nic.epp.client.core.command.CommonUtils;
import it.nic.epp.client.core.dto.Address;
import it.nic.epp.client.core.dto.ContactCreate;
import it.nic.epp.client.core.dto.RegistrantInfo;
import it.nic.epp.xml.extension.contact.OptionalRegistrantType;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

import lombok.val;

import org.apache.commons.beanutils.PropertyUtils;
import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.common.ExtAnyType;
import org.ietf.epp.xml.contact.ChgPostalInfoType;
import org.ietf.epp.xml.contact.ChgType;
import org.ietf.epp.xml.contact.PostalInfoEnumType;
import org.ietf.epp.xml.contact.StatusType;
import org.ietf.epp.xml.contact.StatusValueType;
import org.ietf.epp.xml.contact.Update;

public class ContactUpdateCommandBuilder implements CommandBuilder {

	/**
	 * Starts from a ContactCreate built with nothing supplied; every setter below overwrites one
	 * property of this single object.
	 */
	private ContactCreate contact = ContactCreate.builder().build();
	/**
	 * Sets drop duplicate status codes; a code may sit in both sets, and each set is emitted on
	 * its own.
	 */
	private final Set<String> statusToAdd = new HashSet<>();
	private final Set<String> statusToRemove = new HashSet<>();

	static ContactUpdateCommandBuilder builder() {
		return new ContactUpdateCommandBuilder();
	}

	/**
	 * Merges rather than replaces: each non-null property of the given contact is copied onto the
	 * internal one, so values set earlier survive where the argument holds null. For example,
	 * email("a") followed by contact(x) with only a name set keeps the email and adds the name.
	 * Reflection failures are rethrown as RuntimeException.
	 */
	public ContactUpdateCommandBuilder contact(ContactCreate contact) {
		try {
			PropertyUtils.describe(contact)
					.entrySet()
					.stream()
					.filter(e -> e.getValue() != null)
					// This filter is needed to avoid the exception from PropertyUtils
					.filter(e -> !e.getKey().equals("class"))
					.forEach(e -> {
						try {
							PropertyUtils.setProperty(this.contact, e.getKey(), e.getValue());
						}
						catch(Exception ex) {
							throw new RuntimeException(ex);
						}
					});
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		return this;
	}

	public ContactUpdateCommandBuilder contactId(String contactId) {
		contact.setId(contactId);
		return this;
	}

	public ContactUpdateCommandBuilder address(Address address) {
		contact.setAddress(address);
		return this;
	}
	public ContactUpdateCommandBuilder name(String name) {
		contact.setName(name);
		return this;
	}
	public ContactUpdateCommandBuilder org(String org) {
		contact.setOrg(org);
		return this;
	}
	public ContactUpdateCommandBuilder email(String email) {
		contact.setEmail(email);
		return this;
	}
	public ContactUpdateCommandBuilder voice(String voice) {
		contact.setVoice(voice);
		return this;
	}
	public ContactUpdateCommandBuilder fax(String fax) {
		contact.setFax(fax);
		return this;
	}
	/**
	 * The flag is stored boxed, so once this is called it always reaches the extension, even when
	 * false.
	 */
	public ContactUpdateCommandBuilder consentForPublish(boolean consentForPublish) {
		contact.setConsentForPublish(consentForPublish);
		return this;
	}
	public ContactUpdateCommandBuilder registrant(RegistrantInfo registrant) {
		contact.setRegistrant(registrant);
		return this;
	}

	public ContactUpdateCommandBuilder addStatus(String status){
		statusToAdd.add(status);
		return this;
	}

	public ContactUpdateCommandBuilder removeStatus(String status){
		statusToRemove.add(status);
		return this;
	}

	public ContactUpdateCommandBuilder addStatuses(Collection<String> statuses) {
		this.statusToAdd.addAll(statuses);
		return this;
	}

	public ContactUpdateCommandBuilder removeStatuses(Collection<String> statuses) {
		this.statusToRemove.addAll(statuses);
		return this;
	}

	@Override
	public Epp build() {
		// Create contact standard
		val update = ContactUtils.contactObjectFactory.createUpdate();
		update.setId(contact.getId());

		val chgType = ContactUtils.contactObjectFactory.createChgType();
		if (contact.getEmail() != null) chgType.setEmail(contact.getEmail());
		if (contact.getVoice() != null) chgType.setVoice(ContactUtils.createPhone(contact.getVoice()));
		if (contact.getFax() != null) chgType.setFax(ContactUtils.createPhone(contact.getFax()));

		// location postal
		val chgPostalInfoType = ContactUtils.contactObjectFactory.createChgPostalInfoType();
		chgPostalInfoType.setType(PostalInfoEnumType.LOC);
		if (contact.getName() != null) chgPostalInfoType.setName(contact.getName());
		if (contact.getOrg() != null) chgPostalInfoType.setOrg(contact.getOrg());
		if (contact.getAddress() != null) chgPostalInfoType.setAddr(ContactUtils.ADDRESS_CONVERTER.apply(contact.getAddress()));

		// Postal info is attached only if name, org or address changed; its LOC type alone does
		// not count.
		if (chgPostalInfoType.getAddr() != null || chgPostalInfoType.getName() != null || chgPostalInfoType.getOrg() != null)
			chgType.getPostalInfos().add(chgPostalInfoType);

		// Create ExtAnyType for contact-it extension
		val updateExt = ContactUtils.contactExtObjectFactory.createUpdate();
		if (contact.getConsentForPublish() != null) updateExt.setConsentForPublishing(contact.getConsentForPublish());

		// Only entity type, nationality code and registration code are copied into the optional
		// registrant type.
		if (contact.getRegistrant() != null) {
			val registrantType = ContactUtils.contactExtObjectFactory.createOptionalRegistrantType();

			val registrant = contact.getRegistrant();
			registrantType.setEntityType(registrant.getEntityType());
			registrantType.setNationalityCode(registrant.getNationalityCode());
			registrantType.setRegCode(registrant.getRegCode());

			updateExt.setRegistrant(registrantType);
		}

		// chg is attached when any standard field changed or when extension data exists, so a
		// consent-only update still carries a chg element with none of these fields set.
		if (!chgType.getPostalInfos().isEmpty()
				|| chgType.getEmail() != null
				|| chgType.getVoice() != null
				|| chgType.getFax() != null
				|| updateExt.getRegistrant() != null
				|| updateExt.isConsentForPublishing() != null
		)
			update.setChg(chgType);


		if (!statusToAdd.isEmpty()) {
			update.setAdd(ContactUtils.contactObjectFactory.createAddRemType());
			// Each code becomes a StatusType through CONTACT_STATUS_CONVERTER, so status strings
			// must match StatusValueType values.
			statusToAdd.stream().map(CONTACT_STATUS_CONVERTER).forEach(update.getAdd().getStatuses()::add);
		}

		if (!statusToRemove.isEmpty()) {
			update.setRem(ContactUtils.contactObjectFactory.createAddRemType());
			statusToRemove.stream().map(CONTACT_STATUS_CONVERTER).forEach(update.getRem().getStatuses()::add);
		}

		val eppCommand = CommonUtils.createEppCommand();

		// The extension is added only when it has content, unlike the create builder, which always
		// attaches it.
		if (updateExt.getRegistrant() != null || updateExt.isConsentForPublishing() != null) {
			// Create extension Any tag
			val extAnyType = CommonUtils.commonObjectFactory.createExtAnyType();
			extAnyType.getAnies().add(updateExt);
			eppCommand.getCommand().setExtension(extAnyType);
		}

		// Create standard update command
		eppCommand.getCommand().setUpdate(CommonUtils.createReadWriteType(update));

		return eppCommand;
	}

	/**
	 * As an instance field it is initialised when the builder is constructed, so it is ready
	 * before any build call.
	 */
	private Function<String, StatusType> CONTACT_STATUS_CONVERTER = (status) -> {
		val statusType = ContactUtils.contactObjectFactory.createStatusType();
		statusType.setS(StatusValueType.fromValue(status));
		return statusType;
	};

	private ContactUpdateCommandBuilder() { }
}
