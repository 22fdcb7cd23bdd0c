/*
 * Reports a cash register whose state does not allow the requested action. It passes that state on
 * as the single argument for the localized message.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.server.gl.cr.CashRegisterState;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Thrown when a cash register is in an illegal state.
 */
public class IllegalCashRegisterStateException extends ClientException {
	private final CashRegisterState state;

	public IllegalCashRegisterStateException(CashRegisterState state) {
		this.state = state;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[] { this.state };
	}

}
