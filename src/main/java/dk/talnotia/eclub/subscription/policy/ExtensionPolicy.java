package dk.talnotia.eclub.subscription.policy;

import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Interface for implementing extension policies.
 */
public interface ExtensionPolicy extends SubscriptionPolicy {

    /**
     * Returns the subscription end date that comes from elongating the given subscription's end date by a period as defined by the subscription interval. This depends on the subscription's type
     * such as addon or bonus.
     */
    SimpleDate getTerminationDateOnExtension(Subscription sub);
}
