package it.nic.epp.client.core.command;

import org.ietf.epp.xml.common.Epp;

/**
 * Base command builder.
 * All commands extends this.
 */
public interface CommandBuilder {

	/**
	 * Build the {@link Epp} object
	 * @return a new {@link Epp} command
	 */
	Epp build();
}
