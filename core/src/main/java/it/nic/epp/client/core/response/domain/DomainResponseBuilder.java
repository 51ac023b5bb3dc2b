package it.nic.epp.client.core.response.domain;

import it.nic.epp.client.core.dto.DomainInfo;
import it.nic.epp.client.core.dto.response.Response;
import it.nic.epp.client.core.dto.response.domain.DomainCheckResult;
import it.nic.epp.client.core.dto.response.domain.DomainCreateData;
import it.nic.epp.client.core.dto.response.domain.TransferData;
import it.nic.epp.client.core.dto.response.message.ChangeStatusMessage;
import it.nic.epp.client.core.response.ChangeStatusVisitor;
import it.nic.epp.client.core.response.DomainStatusPriority;
import it.nic.epp.client.core.response.domain.visitor.DomainCheckResponseVisitor;
import it.nic.epp.client.core.response.domain.visitor.DomainCreateResponseVisitor;
import it.nic.epp.client.core.response.domain.visitor.DomainInfoResponseVisitor;
import it.nic.epp.client.core.response.domain.visitor.DomainTransferResponseVisitor;
import it.nic.epp.client.core.response.domain.visitor.DomainUpdateResponseVisitor;

import java.util.List;
import java.util.Optional;

import org.ietf.epp.xml.common.Epp;

/**
 * Static factories that turn EPP domain response stanzas into internal Response DTOs. Each call
 * uses a fresh visitor, because visitors accumulate state.
 */
public interface DomainResponseBuilder {

  /**
   * Costruisce la risposta a un comando check sui domini.
   *
   * @param eppResponse stanza di risposta EPP
   * @return dto response interno
   */
  static Response<List<DomainCheckResult>> check(final Epp eppResponse) {
    DomainCheckResponseVisitor visitor = new DomainCheckResponseVisitor();
    eppResponse.accept(visitor);
    return visitor.createResponse();
  }

  /**
   * Costruisce la risposta a un comando info su un dominio, ordinandone gli stati per priorità.
   *
   * @param eppResponse stanza di risposta EPP
   * @return dto response interno
   */
  static Response<DomainInfo> info(final Epp eppResponse) {
    DomainInfoResponseVisitor visitor = new DomainInfoResponseVisitor();
    eppResponse.accept(visitor);
    Response<DomainInfo> response = visitor.createResponse();
    if (response != null) {

      DomainInfo resData = response.getResData();
      // Statuses arrive from the base, RGP and registry extension parts in traversal order, all
      // appended to one list. Sorting here gives a priority order no matter which part supplied
      // them. The sorted list replaces the original on resData.
      if (resData != null && resData.getStatuses() != null) {
        List<String> sortedStatuses = DomainStatusPriority.sortStatuses(resData.getStatuses());
        resData.setStatuses(sortedStatuses);
      }
    }
    return response;
  }

  /**
   * Costruisce la risposta a un comando transfer su un dominio.
   *
   * @return dto interno response di un oggetto TransferData
   */
  static Response<TransferData> transfer(final Epp eppResponse) {
    DomainTransferResponseVisitor onTransferVisitor = new DomainTransferResponseVisitor();
    eppResponse.accept(onTransferVisitor);
    return onTransferVisitor.createResponse();
  }

  /** Costruisce la risposta a un comando create su un dominio. */
  static Response<DomainCreateData> create(final Epp eppResponse) {
    DomainCreateResponseVisitor domainCreateResVisitor = new DomainCreateResponseVisitor();
    eppResponse.accept(domainCreateResVisitor);
    return domainCreateResVisitor.createResponse();
  }

  /** Costruisce la risposta a un comando delete su un dominio. */
  static Response<ChangeStatusMessage> delete(final Epp deleteResponse) {
    // Delete is parsed with ChangeStatusVisitor, so its data is a ChangeStatusMessage, unlike
    // contact delete, which has none.
    ChangeStatusVisitor visitor = new ChangeStatusVisitor();
    deleteResponse.accept(visitor);
    return visitor.createResponse();
  }

  /**
   * Costruisce la risposta a un comando update su un dominio; il messaggio di cambio stato è
   * presente solo se restituito dal registro.
   */
  static Response<Optional<ChangeStatusMessage>> update(final Epp eppResponse) {
    // An update without a status-change message yields an empty Optional, not null.
    DomainUpdateResponseVisitor visitor = new DomainUpdateResponseVisitor();
    eppResponse.accept(visitor);
    return visitor.createResponse();
  }
}
