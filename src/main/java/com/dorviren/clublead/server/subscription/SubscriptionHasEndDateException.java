/*
 * Unchecked client exception reporting that a subscription already has an end date; the message
 * embeds that date and the state's external name.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class SubscriptionHasEndDateException extends ClientRuntimeException {
	private static final long serialVersionUID = 1L;
	private final SimpleDate subscriptionEndDate;
	private final SubscriptionState state;

	public SubscriptionHasEndDateException(SimpleDate breachDate, SubscriptionState state) {
		super("Subscription already has end date [" + breachDate + "]. Subscription state is [" + state.getExternalName() + "]");
		this.subscriptionEndDate = breachDate;
		this.state = state;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
		// Arguments come in a fixed order, with the formatted display date first and the state's
		// toString second, so resource texts must refer to them by these positions.
		return new Object[] { argumentsFormatter.formatDate(subscriptionEndDate.getDateForDisplay()),
				state.toString() };
	}
}
