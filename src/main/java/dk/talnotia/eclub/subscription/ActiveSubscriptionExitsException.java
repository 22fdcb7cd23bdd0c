/*
 * Carries, as a client error, the keys of the subscriptions that keep a subscription product from
 * being blocked. The copied key list, the cap on keys for one extract and the subscription target
 * type give a caller what it needs to start an extract of those subscriptions. The localized
 * message gets the number of keys as its only argument.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A subscription product cannot be blocked while subscriptions of it are not ended. The keys of
 * those subscriptions are given, so that they can be handled with an extract.
 */
public class ActiveSubscriptionExitsException extends ClientException {

	private static final long serialVersionUID = 1L;

	/**
	 * The most keys an extract started from this exception is given.
	 */
	private static final int MAX_SUBSCRIPTIONS_IN_EXTRACT = 10000;

	private final List<FederatedIntegerKey> activeSubscriptions;

	public ActiveSubscriptionExitsException(final List<FederatedIntegerKey> activeSubscriptions) {
		// The keys are copied into a new list, so later changes to the caller's list do not change
		// the keys reported. A null list throws NullPointerException here.
		this.activeSubscriptions = new ArrayList<>(activeSubscriptions);
	}

	public List<FederatedIntegerKey> getActiveSubscriptions() {
		return activeSubscriptions;
	}

	public int getMaxNumberOfSubscriptionsInExtract() {
		return MAX_SUBSCRIPTIONS_IN_EXTRACT;
	}

	/**
	 * @return the target type of an extract of the subscriptions
	 */
	public TargetType<?> getTargetType() {
		// The same subscription target type is returned for every instance, whatever keys it
		// holds.
		return TargetType.TARGET_TYPE_SUBSCRIPTION;
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
		// The message's one argument is the count of keys, not the cap. With 12000 keys it reads
		// 12000, even though an extract takes at most 10000 of them.
		return new Object[] { activeSubscriptions.size() };
	}
}
