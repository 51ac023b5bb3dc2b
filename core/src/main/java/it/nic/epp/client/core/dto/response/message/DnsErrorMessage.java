/*
 * Message detail wrapping the DnsErrorMsgData from the XML extension. The domain is read from that
 * payload when it is present, and accept dispatches to the matching visitor method.
 */
package it.nic.epp.client.core.dto.response.message;

import it.nic.epp.xml.extension.domain.DnsErrorMsgData;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Optional;

@Getter
@Setter
@ToString
public class DnsErrorMessage extends MessageDetail {
    private DnsErrorMsgData dnsData;

    public DnsErrorMessage() {
        super(MessageType.DNS_ERROR_MESSAGE);
    }

    @Override
    public Optional<String> getDomain() {
        // Once dnsData is set, its domain is used even if it is null, which gives an empty
        // Optional. The base fallback is reached only while dnsData is unset.
        if (dnsData != null) {
            return Optional.ofNullable(dnsData.getDomain());
        }
        return super.getDomain();
    }

    @Override
    public <R, E extends Throwable> R accept(MessageVisitor<R, E> visitor) throws E {
        return visitor.visit(this);
    }
}
