/*
 * Client exception that records which clients share a cash register. It passes that list to
 * message formatting as one combined argument.
 */
package dk.talnotia.eclub.base.client;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.List;

public class SharedCashRegisterException extends ClientException {

	final List<ClientRef> sharedWithClients;

	public SharedCashRegisterException(final List<ClientRef> sharedWithClients) {
		super();
		this.sharedWithClients = sharedWithClients;
	}
	
	/**
	 * Returns a one-element array holding the list's own toString output. However many clients
	 * share the register, exactly one argument results. The formatter parameter is not consulted.
	 * A null list makes the toString call throw NullPointerException.
	 */
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
		
		return new String[] {sharedWithClients.toString()};
	}
}
