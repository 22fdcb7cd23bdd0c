/*
 * Declares an empty interface; implementing it requires no methods and adds no behaviour.
 */
package dk.talnotia.eclub.subscription.policy;

public interface SubscriptionAddonPolicy {
}
