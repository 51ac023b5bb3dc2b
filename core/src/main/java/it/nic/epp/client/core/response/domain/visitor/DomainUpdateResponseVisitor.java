/*
 * Extracts an optional change-of-status message from a domain update response by delegating the
 * ChgStatusMsgData block to a ChangeStatusVisitor.
 */
package it.nic.epp.client.core.response.domain.visitor;

import it.nic.epp.client.core.dto.response.message.ChangeStatusMessage;
import it.nic.epp.client.core.response.ChangeStatusVisitor;
import it.nic.epp.client.core.response.ResponseVisitor;
import it.nic.epp.xml.extension.domain.ChgStatusMsgData;

import java.util.Optional;

public class DomainUpdateResponseVisitor extends ResponseVisitor<Optional<ChangeStatusMessage>> {

  private ChangeStatusMessage changeStatusMessage;

  @Override
  protected Optional<ChangeStatusMessage> createResData() {
    // The field stays null until that block is visited, so a response without it yields an empty
    // Optional.
    if (changeStatusMessage == null) return Optional.empty();
    return Optional.of(changeStatusMessage);
  }

  @Override
  public Void visit(ChgStatusMsgData chgStatusMsgData) {
    ChangeStatusVisitor changeStatusVisitor = new ChangeStatusVisitor();
    chgStatusMsgData.accept(changeStatusVisitor);
    // A second visit would replace the earlier message.
    changeStatusMessage = changeStatusVisitor.createResponse().getResData();
    return null;
  }
}
