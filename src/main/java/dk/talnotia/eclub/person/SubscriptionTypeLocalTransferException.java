/*
 * Client exception carrying a subscription name and a center; these become the three localization
 * arguments: name, center id and center name.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class SubscriptionTypeLocalTransferException extends ClientException {

	private final String subscriptionName;
    private final CenterInfo center;

    public SubscriptionTypeLocalTransferException(String subscriptionName, CenterInfo center)
    {
        this.subscriptionName = subscriptionName;
        this.center = center;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
    {
        // Unlike the sibling transfer exceptions, this one keeps no subscription key or main flag,
        // only the name and center.
        return new Object[] { this.subscriptionName, this.center.getId(), this.center.getName() };
    }

}
