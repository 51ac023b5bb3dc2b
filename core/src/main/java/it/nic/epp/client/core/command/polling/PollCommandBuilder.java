/*
 * Static entry points for the acknowledge and request poll builders; each call returns a new
 * instance.
 */
package it.nic.epp.client.core.command.polling;

public interface PollCommandBuilder {

  static PollAckCommandBuilder ack() {
    return PollAckCommandBuilder.builder();
  }

  static PollReqCommandBuilder req() {
    return PollReqCommandBuilder.builder();
  }

}
