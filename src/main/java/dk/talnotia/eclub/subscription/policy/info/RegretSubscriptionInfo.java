/*
 * Carries one Subscription reference, set at construction and exposed through a final getter that
 * subclasses cannot override.
 */
package dk.talnotia.eclub.subscription.policy.info;

import dk.talnotia.eclub.subscription.Subscription;

public class RegretSubscriptionInfo {

    private final Subscription subscription;

    public RegretSubscriptionInfo(Subscription subscription) {
        this.subscription = subscription;
    }

    public final Subscription getSubscription() {
        return subscription;
    }
}
