/*
 * Shared conversion functions that turn JAXB-bound EPP types into the client's DTOs for the
 * response visitors. The calendar conversion keeps whole seconds. When the calendar has no zone,
 * it uses an offset of zero minutes.
 */
package it.nic.epp.client.core.response;

import it.nic.epp.client.core.dto.Host;
import it.nic.epp.client.core.dto.HostAddress;
import it.nic.epp.xml.extension.WrongValue;

import java.time.ZonedDateTime;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.xml.datatype.XMLGregorianCalendar;

import org.ietf.epp.xml.domain.HostAttrType;
import org.ietf.epp.xml.host.AddrType;
import org.ietf.epp.xml.host.IpType;

public interface Commons {

    // Fractional seconds are dropped.
    Function<XMLGregorianCalendar, ZonedDateTime> XMLGREGORIANCALENDAR_TO_ZONEDDATETIME = cal -> ZonedDateTime.of(
            cal.getYear(),
            cal.getMonth(),
            cal.getDay(),
            cal.getHour(),
            cal.getMinute(),
            cal.getSecond(),
            0,
            cal.getTimeZone(0).toZoneId()
    );

    /**
     * Copies element, value and namespace one to one into the client's own WrongValue.
     */
    Function<WrongValue, it.nic.epp.client.core.dto.response.WrongValue> EPP_WRONG_VALUE_TO_WRONG_VALUE_FUNCTION = wrongValue ->
            it.nic.epp.client.core.dto.response.WrongValue
                    .builder()
                    .element(wrongValue.getElement())
                    .value(wrongValue.getValue())
                    .namespace(wrongValue.getNamespace())
                    .build();

    /**
     * Any IP type other than V_6, including an absent one, becomes v4.
     */
    Function<AddrType, HostAddress> ADDRTYPE_TO_HOSTADDRESS = addrType -> HostAddress
            .builder()
            .address(addrType.getValue())
            .type(addrType.getIp() == IpType.V_6 ? HostAddress.Type.v6 : HostAddress.Type.v4)
            .build();

    /**
     * Builds a host from its name and each of its addresses. Each address goes through
     * ADDRTYPE_TO_HOSTADDRESS, and the original order is kept.
     */
    Function<HostAttrType, Host> HOSTATTRTYPE_TO_HOST = hostAttrType -> Host.builder()
            .name(hostAttrType.getHostName())
            .addresses(hostAttrType.getHostAddrs()
                    .stream()
                    .map(Commons.ADDRTYPE_TO_HOSTADDRESS)
                    .collect(Collectors.toList()))
            .build();


}
