package it.nic.epp.client.core.command;

import java.util.UUID;

import lombok.val;

import org.ietf.epp.xml.common.CommandType;
import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.common.ObjectFactory;
import org.ietf.epp.xml.common.PwAuthInfoType;
import org.ietf.epp.xml.common.ReadWriteType;

/**
 * Static helpers shared by all command builders for the parts every EPP command has in common.
 */
public class CommonUtils {

	public final static ObjectFactory commonObjectFactory = new ObjectFactory();

	/**
	 * Create an Epp Command with transaction id populated.
	 *
	 * @return a new {@link Epp} command
	 */
	public static Epp createEppCommand() {
		val epp = commonObjectFactory.createEpp();
		val ct = commonObjectFactory.createCommandType();
		// Each command gets a fresh random client transaction id, so two built commands never
		// share one, even when they come from the same builder.
		ct.setClTRID(UUID.randomUUID().toString());
		epp.setCommand(ct);
		return epp;
	}

	/**
	 * Create common READ-WRITE object type
	 *
	 * @param command parameter payload
	 * @return an instance of {@link ReadWriteType}
	 */
	public static ReadWriteType createReadWriteType(Object command) {
		// The payload is passed in as-is; the caller decides which command slot the wrapper goes
		// into.
		val rwt = commonObjectFactory.createReadWriteType();
		rwt.setAny(command);
		return rwt;
	}

	public static PwAuthInfoType createPwAuthInfoType(String authinfo) {
		val pwAuthInfoType = commonObjectFactory.createPwAuthInfoType();
		pwAuthInfoType.setValue(authinfo);
		return pwAuthInfoType;
	}
}
