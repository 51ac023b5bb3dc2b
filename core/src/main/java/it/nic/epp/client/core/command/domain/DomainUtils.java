/*
 * Holds the shared object factories and converter functions that the domain command builders use
 * to turn client DTOs and strings into EPP domain and secDNS objects. The converters are static
 * Function fields, so builders can pass them straight to stream map.
 */
package it.nic.epp.client.core.command.domain;

import it.nic.epp.client.core.command.CommonUtils;
import it.nic.epp.client.core.dto.DSRecord;
import it.nic.epp.client.core.dto.Host;
import it.nic.epp.client.core.dto.HostAddress;

import java.util.function.Function;

import org.ietf.epp.xml.domain.AuthInfoType;
import org.ietf.epp.xml.domain.ContactAttrType;
import org.ietf.epp.xml.domain.ContactType;
import org.ietf.epp.xml.domain.HostAttrType;
import org.ietf.epp.xml.domain.ObjectFactory;
import org.ietf.epp.xml.host.AddrType;
import org.ietf.epp.xml.host.IpType;
import org.ietf.epp.xml.secDNS.DsDataType;

public class DomainUtils {

  /**
   * One factory for domain types and one for secDNS types, shared by all builders in this package.
   */
  final static ObjectFactory domainObjectFactory = new ObjectFactory();
  final static org.ietf.epp.xml.secDNS.ObjectFactory secDnsExtObjectFactory = new org.ietf.epp.xml.secDNS.ObjectFactory();

  /**
   * Wraps the password, in the form built by CommonUtils, into the domain-level authInfo element.
   */
  static AuthInfoType createAuthInfoType(String authinfo) {
    AuthInfoType authInfoType = domainObjectFactory.createAuthInfoType();
    authInfoType.setPw(CommonUtils.createPwAuthInfoType(authinfo));
    return authInfoType;
  }

  /**
   * Turns a contact id into a contact element typed tech; ADMIN_CONVERTER below does the same with
   * type admin.
   */
  static Function<String, ContactType> TECH_CONVERTER = tech -> {
    ContactType contactType = domainObjectFactory.createContactType();
    contactType.setType(ContactAttrType.TECH);
    contactType.setValue(tech);
    return contactType;
  };

  static Function<String, ContactType> ADMIN_CONVERTER = admin -> {
    ContactType contactType = domainObjectFactory.createContactType();
    contactType.setType(ContactAttrType.ADMIN);
    contactType.setValue(admin);
    return contactType;
  };

  /**
   * A host with a null address list becomes a hostAttr that carries only its name.
   */
  static Function<Host, HostAttrType> HOST_CONVERTER = host -> {
    HostAttrType hostAttrType = domainObjectFactory.createHostAttrType();
    hostAttrType.setHostName(host.getName());
    if (host.getAddresses() != null) {
      host.getAddresses().stream().map(address -> {
        AddrType addrType = new AddrType();
        // Any type other than v6, including null, is sent as v4.
        addrType.setIp(address.getType() == HostAddress.Type.v6 ? IpType.V_6 : IpType.V_4);
        addrType.setValue(address.getAddress());
        return addrType;
      }).forEach(hostAttrType.getHostAddrs()::add);
    }

    return hostAttrType;
  };

  static Function<DSRecord, DsDataType> DS_CONVERTER = ds -> {
    DsDataType dsDataType = secDnsExtObjectFactory.createDsDataType();
    dsDataType.setAlg(ds.getAlg());
    // The digest is held as a string and converted to bytes here; algorithm, digest type and key
    // tag are copied unchanged.
    dsDataType.setDigest(DSRecord.fromStringToHexBytes(ds.getDigest()));
    dsDataType.setDigestType(ds.getDigestType());
    dsDataType.setKeyTag(ds.getKeyTag());

    return dsDataType;
  };
}
