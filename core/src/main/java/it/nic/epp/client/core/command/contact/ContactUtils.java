/*
 * Shared helpers for the contact builders: one object factory for the standard contact schema, one
 * for the contact extension, a single auth info instance reused by every create, and converters
 * for phone numbers and postal addresses.
 */
package it.nic.epp.client.core.command.contact;

import it.nic.epp.client.core.command.CommonUtils;
import it.nic.epp.client.core.dto.Address;

import java.util.function.Function;

import lombok.val;

import org.ietf.epp.xml.contact.AddrType;
import org.ietf.epp.xml.contact.AuthInfoType;
import org.ietf.epp.xml.contact.E164Type;
import org.ietf.epp.xml.contact.ObjectFactory;

public class ContactUtils {

    final static ObjectFactory contactObjectFactory = new ObjectFactory();
    final static it.nic.epp.xml.extension.contact.ObjectFactory contactExtObjectFactory = new it.nic.epp.xml.extension.contact.ObjectFactory();

    /**
     * Built once when the class loads, so every create command references this same instance.
     */
    public final static AuthInfoType USELESS_AUTHINFO = contactObjectFactory.createAuthInfoType();

    static {
        USELESS_AUTHINFO.setPw(CommonUtils.createPwAuthInfoType(""));
    }

    static E164Type createPhone(String phone){
        val e164Type = contactObjectFactory.createE164Type();
        e164Type.setValue(phone);
        return e164Type;
    }

    /**
     * Copies country code, city, postal code and state one to one; streets are added in list order
     * only when the list exists. The address itself must be non-null, which callers check first.
     */
    final static Function<Address, AddrType> ADDRESS_CONVERTER = (address) -> {
        val addrType = contactObjectFactory.createAddrType();
        addrType.setCc(address.getCountryCode());
        addrType.setCity(address.getCity());
        addrType.setPc(address.getPostalCode());
        addrType.setSp(address.getState());
        if (address.getStreets() != null)
            address.getStreets().forEach(addrType.getStreets()::add);
        return addrType;
    };
}
