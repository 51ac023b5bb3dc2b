/*
 * Message detail pairing DNS data of the same DnsErrorMsgData type with a nested
 * ChangeStatusMessage. The domain comes from the DNS data, and accept routes to the visitor.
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
public class DnsWarningMessage extends MessageDetail {
    private DnsErrorMsgData dnsData;
    /**
     * Created eagerly, so it is non-null unless a setter clears it. getDomain below never consults
     * it, so its name does not affect the reported domain.
     */
    private ChangeStatusMessage changeStatus = new ChangeStatusMessage();

    public DnsWarningMessage() {
        super(MessageType.DNS_WARNING_MESSAGE);
    }

    @Override
    public Optional<String> getDomain() {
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
