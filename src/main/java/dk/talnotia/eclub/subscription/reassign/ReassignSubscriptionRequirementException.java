/*
 * Client error that carries a free-text reason. The reason is kept so it can be returned as the
 * only argument for the localized message.
 */
package dk.talnotia.eclub.subscription.reassign;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class ReassignSubscriptionRequirementException extends ClientException {
	private final String originalMessage;
	
	public ReassignSubscriptionRequirementException(String msg) {
		super(msg);
		this.originalMessage = msg;
	}

	@Override
	public Object[] getResourceKeyArguments( LocalizableArgumentsFormatter formatter ) {
		return new String[] { originalMessage };
	}
	
}
