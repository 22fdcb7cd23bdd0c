/*
 * Client exception carrying a product key, subscription name, new center, subscription key and
 * main-subscription flag. Its localization arguments are the name, the center id and the center
 * name. The main flag alone can be changed after construction, through setMainSubscription.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class SubscriptionTypeNotFoundTransferException extends ClientException {

	private final String subscriptionName;
    private final CenterInfo newCenter;
    /**
     * Not declared final, though only the constructor assigns it.
     */
    private FederatedIntegerKey subscriptionKey;
    private boolean mainSubscription;
    private FederatedIntegerKey productKey;

	public SubscriptionTypeNotFoundTransferException(final FederatedIntegerKey productKey,
			final String subscriptionName,
			final CenterInfo newCenter,
			final FederatedIntegerKey subscriptionKey,
			final boolean mainSubscription) {
        this.productKey = productKey;
        this.subscriptionName = subscriptionName;
        this.newCenter = newCenter;
        this.subscriptionKey = subscriptionKey;
        this.mainSubscription = mainSubscription;
	}

	@Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
    {
        // Reads the name through getSubscriptionName(), which returns the same field the sibling
        // exceptions read directly.
        return new Object[] { this.getSubscriptionName(), this.newCenter.getId(), this.newCenter.getName() };
    }

	public String getSubscriptionName() {
		return subscriptionName;
	}

	public FederatedIntegerKey getSubscriptionKey() {
		return subscriptionKey;
	}

	public boolean isMainSubscription() {
		return mainSubscription;
	}

	/**
	 * The only setter; every other field keeps the value given to the constructor.
	 */
	public void setMainSubscription(boolean mainSubscription) {
		this.mainSubscription = mainSubscription;
	}

	public FederatedIntegerKey getProductKey() {
		return productKey;
	}

}
