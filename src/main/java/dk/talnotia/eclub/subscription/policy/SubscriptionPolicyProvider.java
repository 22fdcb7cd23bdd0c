package dk.talnotia.eclub.subscription.policy;

import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.policy.creation.ProrataPolicy;
import dk.talnotia.eclub.subscription.policy.info.CreationInfoIntf;
import dk.talnotia.eclub.subscription.policy.info.SubscriptionInfo;

/**
 * Lookup contract for the policies governing a subscription's creation, change, renewal, pro rata,
 * cancellation, period sale and payout. SubscriptionPolicyFactory implements it by dispatching on
 * subscription type, and throws IllegalArgumentException for types it does not handle. Policies
 * handed out are shared, so they must be stateless, as SubscriptionPolicy requires.
 */
public interface SubscriptionPolicyProvider {
    /**
     * Returns the change policy for the subscription information supplied
     *
     * @param subscriptionInfo the subscription information
     * @return a ChangePolicy
     */
    public abstract ChangePolicy getChangePolicy(SubscriptionInfo subscriptionInfo);

    /**
     * Returns the creation policy for the subscription information supplied
     *
     * @param subscriptionInfo the subscription information
     * @return a CreationPolicy
     */
    public abstract CreationPolicy getCreationPolicy(SubscriptionInfo subscriptionInfo);

    /**
     * Returns the renewal policy for the subscription information supplied
     *
     * @param info the limited subscription information
     * @return the RenewalAndCycleInfo
     */
    public abstract RenewalAndCycleInfo getRenewalPolicy(LimitedSubscriptionIntf info);

    /**
     * Returns the pro rata policy for the subscription information supplied
     *
     * @param createInfo the creation information
     * @return the <code>ProRataPolicy</code>
     */
    public abstract ProrataPolicy getProrataPolicy(CreationInfoIntf createInfo);

    /**
     * Returns the cancellation policy for the subscription supplied
     *
     * @param subscription the subscription
     * @return a CancelationPolicy
     */
    public abstract CancelationPolicy getCancelationPolicy(Subscription subscription);

    /**
     * Returns the period sale policy for the subscription supplied
     *
     * @param subscription the subscription
     * @return a PeriodSalePolicy
     */
    public abstract PeriodSalePolicy getPeriodSalePolicy(Subscription subscription);

    /**
     * Returns the change policy for the subscription type supplied
     *
     * @param type the subscription type
     * @return a ChangePolicy
     */
    public abstract ChangePolicy getChangePolicy(SubscriptionTypeType type);

    /**
     * Returns the payout policy for the subscription information supplied
     *
     * @return a PayoutPolicy
     */
    public PayoutPolicy getPayoutPolicy();
}
