/*
 * Builds an EPP poll request command. build() creates a poll element with the request operation
 * and no message id, and attaches it to the command inside a new Epp object from CommonUtils. The
 * builder holds no state, so one instance can be built repeatedly.
 */
package it.nic.epp.client.core.command.polling;

import it.nic.epp.client.core.command.CommandBuilder;
import it.nic.epp.client.core.command.CommonUtils;

import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.common.PollOpType;
import org.ietf.epp.xml.common.PollType;

public class PollReqCommandBuilder implements CommandBuilder {

  static PollReqCommandBuilder builder() {
    return new PollReqCommandBuilder();
  }

  @Override
  public Epp build() {

    PollType poll = CommonUtils.commonObjectFactory.createPollType();
    poll.setOp(PollOpType.REQ);

    Epp eppCommand = CommonUtils.createEppCommand();
    eppCommand
        .getCommand()
        .setPoll(poll);
    return eppCommand;
  }

  private PollReqCommandBuilder() {

  }

}
