/*
 * Fills transfer data from a domain transfer response: the TrnData visit sets the name, status,
 * requesting and acting registrars with their dates, and the Trade visit adds the new registrant
 * and auth code of a trade, all in one builder that createResData builds afterwards.
 */
package it.nic.epp.client.core.response.domain.visitor;

import it.nic.epp.client.core.dto.response.domain.TransferData;
import it.nic.epp.client.core.response.Commons;
import it.nic.epp.client.core.response.ResponseVisitor;
import it.nic.epp.xml.extension.domain.Trade;

import org.ietf.epp.xml.domain.TrnData;

public class DomainTransferResponseVisitor extends ResponseVisitor<TransferData> {
  private TransferData.TransferDataBuilder builder = TransferData.builder();

  @Override
  protected TransferData createResData() {
    return builder.build();
  }

  @Override
  public Void visit(TrnData trnData) {
    // The transfer status enum is stored as its string value.
    builder
            .name(trnData.getName())
            .status(trnData.getTrStatus().value())
            .reId(trnData.getReID())
            .reDate(Commons.XMLGREGORIANCALENDAR_TO_ZONEDDATETIME.apply(trnData.getReDate()))
            .acId(trnData.getAcID())
            .acDate(Commons.XMLGREGORIANCALENDAR_TO_ZONEDDATETIME.apply(trnData.getAcDate()));

    return null;
  }

  @Override
  public Void visit(Trade trade) {
    builder.trade(
            it.nic.epp.client.core.dto.Trade.builder()
                    .newRegistrant(trade.getTransferTrade().getNewRegistrant())
                    .newAuthinfo(trade.getTransferTrade().getNewAuthInfo().getPw().getValue())
                    .build());
    return null;
  }
}
