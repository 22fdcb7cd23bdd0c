/*
 * Client exception carrying only a message, which it passes to ClientException.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.util.ClientException;

public class SubscriptionInfoExpectedButMissingException extends ClientException {

	public SubscriptionInfoExpectedButMissingException(String message) {
		super(message);
	}

}
