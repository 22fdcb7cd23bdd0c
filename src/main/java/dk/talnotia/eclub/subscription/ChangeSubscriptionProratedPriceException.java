/*
 * Unchecked client exception raised when a prorated subscription price is rejected. It carries the
 * price, the subscription key and the prorated period sessions. getResourceKeyArguments turns
 * these into the arguments of a localized message.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.subscription.sale.ProratedPeriodSessions;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

import javax.ejb.ApplicationException;

/**
 * As an EJB application exception it reaches the caller unwrapped, and rollback = true makes the
 * container roll back the current transaction.
 */
@ApplicationException(rollback = true, inherited = false)
public final class ChangeSubscriptionProratedPriceException extends ClientRuntimeException {
	private static final long serialVersionUID = -7036483307213500237L;

	private final BigDecimal price;
	private final SubscriptionKey subscriptionKey;
	private final ProratedPeriodSessions proratedPeriodSessions;

	public ChangeSubscriptionProratedPriceException(ProratedPeriodSessions proratedPeriodSessions, BigDecimal price, SubscriptionKey subscriptionKey) {
		this.proratedPeriodSessions = proratedPeriodSessions;
		this.price = price;
		this.subscriptionKey = subscriptionKey;
	}

	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// The argument order, price, key, interval, display text, is the positional order the
		// message resource expects. proratedPeriodSessions must be non-null here, since the
		// constructor does not check it.
		return new Object[] { price, subscriptionKey, proratedPeriodSessions.getInterval(), proratedPeriodSessions.toDisplayString() };
	}
}
