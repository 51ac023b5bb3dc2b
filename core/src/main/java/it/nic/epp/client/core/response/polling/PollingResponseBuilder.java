/*
 * Builds client responses for poll commands: req runs a fresh PollReqResponseVisitor over the EPP
 * response to get one message detail, and ack uses NoResDataResponseVisitor because its response
 * has no result data.
 */
package it.nic.epp.client.core.response.polling;

import it.nic.epp.client.core.dto.response.Response;
import it.nic.epp.client.core.dto.response.message.MessageDetail;
import it.nic.epp.client.core.response.NoResDataResponseVisitor;

import org.ietf.epp.xml.common.Epp;

public interface PollingResponseBuilder {
  
    static Response<? extends MessageDetail> req(Epp eppResponse) {
        PollReqResponseVisitor visitor = new PollReqResponseVisitor();
        eppResponse.accept(visitor);

        return visitor.createResponse();
    }

    static Response<Void> ack(Epp eppResponse) {
        NoResDataResponseVisitor visitor = new NoResDataResponseVisitor();
        eppResponse.accept(visitor);

        return visitor.createResponse();
    }
}
