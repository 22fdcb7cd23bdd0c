/*
 * Client exception that only carries a message, passed straight to ClientException.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.util.ClientException;

public class ContractExpectedButMissingException extends ClientException {

	public ContractExpectedButMissingException(String message) {
		super(message);
	}

}
