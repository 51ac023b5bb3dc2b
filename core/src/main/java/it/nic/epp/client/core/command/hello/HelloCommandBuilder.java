/*
 * Static entry point that returns a new Hello builder on each call.
 */
package it.nic.epp.client.core.command.hello;

public interface HelloCommandBuilder {

    static Hello hello() {
        return Hello.builder();
    }
}
