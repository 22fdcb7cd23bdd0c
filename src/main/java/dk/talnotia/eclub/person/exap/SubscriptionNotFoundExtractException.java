/*
 * Reports a missing subscription and rolls back the transaction; the message arguments come from
 * the subscription key held in the exception.
 */
package dk.talnotia.eclub.person.exap;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * Exception thrown when a subscription cannot be found
 *
 */
@ApplicationException(rollback = true, inherited = false)
public final class SubscriptionNotFoundExtractException extends EntityNotFoundExtractException {

	private final FederatedIntegerKey subscriptionKey;

	public SubscriptionNotFoundExtractException(final FederatedIntegerKey subscriptionKey) {
		this.subscriptionKey = subscriptionKey;
	}

	/**
	 * Gives one message argument, the key rendered as a subscription login name, so the key must
	 * be non-null here.
	 */
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
		return new Object[] { subscriptionKey.toLoginName(LoginNameType.SUBSCRIPTION) };
	}
}
