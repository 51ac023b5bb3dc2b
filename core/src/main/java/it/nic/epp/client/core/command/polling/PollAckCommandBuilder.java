/*
 * Builds an EPP poll command that acknowledges one message. The fluent setter stores the id, and
 * build() puts it on a poll element with the acknowledge operation. That element is attached to
 * the command inside a new Epp object from CommonUtils.
 */
package it.nic.epp.client.core.command.polling;

import it.nic.epp.client.core.command.CommandBuilder;
import it.nic.epp.client.core.command.CommonUtils;

import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.common.PollOpType;
import org.ietf.epp.xml.common.PollType;

public class PollAckCommandBuilder implements CommandBuilder {

  private String messageId;

  public PollAckCommandBuilder messageId(String messageId) {
    this.messageId = messageId;
    return this;
  }

  static PollAckCommandBuilder builder() {
    return new PollAckCommandBuilder();
  }

  @Override
  public Epp build() {

    PollType poll = CommonUtils.commonObjectFactory.createPollType();
    poll.setOp(PollOpType.ACK);
    // The id is passed as is; if messageId() was never called, it stays null here.
    poll.setMsgID(messageId);

    Epp eppCommand = CommonUtils.createEppCommand();
    eppCommand
        .getCommand()
        .setPoll(poll);
    return eppCommand;
  }

  private PollAckCommandBuilder() {

  }

}
