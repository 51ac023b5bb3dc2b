/*
 * Builds client responses for session commands. Login and logout work the same way: each walks the
 * EPP response with a new CreditMessageResponseVisitor, so either result can carry a credit
 * message as its data.
 */
package it.nic.epp.client.core.response.session;

import it.nic.epp.client.core.dto.response.Response;
import it.nic.epp.client.core.dto.response.message.CreditMessage;
import it.nic.epp.client.core.response.CreditMessageResponseVisitor;

import org.ietf.epp.xml.common.Epp;

public interface SessionResponseBuilder {
    
    static Response<CreditMessage> login(Epp eppResponse) {
        CreditMessageResponseVisitor visitor = new CreditMessageResponseVisitor();
        eppResponse.accept(visitor);
        return visitor.createResponse();
    }
    
    static Response<CreditMessage> logout(Epp eppResponse) {
        CreditMessageResponseVisitor visitor = new CreditMessageResponseVisitor();
        eppResponse.accept(visitor);
        return visitor.createResponse();
    }

}
