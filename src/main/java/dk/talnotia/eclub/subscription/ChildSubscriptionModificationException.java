package dk.talnotia.eclub.subscription;

/**
 * Signal that an unsupported operation that
 * would alter the state of a child subscription.
 */
public class ChildSubscriptionModificationException extends RuntimeException {
    /**
     * The message embeds the key through %s, so the text depends on SubscriptionKey's toString.
     * The exception is unchecked, so callers need not declare it.
     */
    public ChildSubscriptionModificationException(final SubscriptionKey subscriptionKey) {
        super(String.format("Upgrading or downgrading a child subscription is not permitted. Subscription: %s", subscriptionKey));
    }
}
