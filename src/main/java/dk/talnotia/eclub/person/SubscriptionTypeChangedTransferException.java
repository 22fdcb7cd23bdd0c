/*
 * Client exception holding a subscription name, the new center, the subscription key and a
 * main-subscription flag. The name, center id and center name, in that order, become the
 * localization arguments. The key and flag are only read back through getters.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class SubscriptionTypeChangedTransferException extends ClientException {

	private final String subscriptionName;
    private final CenterInfo newCenter;
    private final FederatedIntegerKey subscriptionKey;
    private final boolean mainSubscription;

	public SubscriptionTypeChangedTransferException(String subscriptionName, CenterInfo newCenter, FederatedIntegerKey subscriptionKey, boolean mainSubscription) {
        this.subscriptionName = subscriptionName;
        this.newCenter = newCenter;
        this.subscriptionKey = subscriptionKey;
        this.mainSubscription = mainSubscription;
	}

	@Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
    {
        // newCenter is read here, not in the constructor, so it has to be non-null when the
        // message arguments are requested.
        return new Object[] { this.subscriptionName, this.newCenter.getId(), this.newCenter.getName() };
    }

	/**
	 * The flag and key are fixed at construction; nothing in the class changes them afterwards.
	 */
	public boolean isMainSubscription() {
		return mainSubscription;
	}

	public FederatedIntegerKey getSubscriptionKey() {
		return subscriptionKey;
	}

}
