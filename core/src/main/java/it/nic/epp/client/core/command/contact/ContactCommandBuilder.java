package it.nic.epp.client.core.command.contact;

/**
 * Entry point for contact commands. Each call returns a new builder, because builders hold state
 * and are not reset after build.
 */
public interface ContactCommandBuilder {

	/**
	 * Return a {@link ContactCheckCommandBuilder}
	 *
	 * @return new {@link ContactCheckCommandBuilder}
	 */
	static ContactCheckCommandBuilder check() {
		return ContactCheckCommandBuilder.builder();
	}

	/**
	 * Return a {@link ContactCreateCommandBuilder}
	 *
	 * @return new {@link ContactCreateCommandBuilder}
	 */
	static ContactCreateCommandBuilder create() { return ContactCreateCommandBuilder.builder(); }

	/**
	 * Return a {@link ContactDeleteCommandBuilder}
	 *
	 * @return new {@link ContactDeleteCommandBuilder}
	 */
	static ContactDeleteCommandBuilder delete() { return ContactDeleteCommandBuilder.builder(); }

	/**
	 * Return a {@link ContactInfoCommandBuilder}
	 *
	 * @return new {@link ContactInfoCommandBuilder}
	 */
	static ContactInfoCommandBuilder info() { return ContactInfoCommandBuilder.builder(); }

	/**
	 * Return a {@link ContactUpdateCommandBuilder}
	 *
	 * @return new {@link ContactUpdateCommandBuilder}
	 */
	static ContactUpdateCommandBuilder update() { return ContactUpdateCommandBuilder.builder(); }
}
