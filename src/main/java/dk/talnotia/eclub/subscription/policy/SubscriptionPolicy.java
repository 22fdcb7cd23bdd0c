package dk.talnotia.eclub.subscription.policy;

import dk.talnotia.eclub.base.Policy;

/**
 * NOTE: policy instances *MUST* be stateless and thereby also threadsafe !
 *
 * @see Policy
 */
public interface SubscriptionPolicy
        extends Policy {
}
