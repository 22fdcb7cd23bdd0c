/*
 * Unchecked exception that carries only a message.
 */
package dk.talnotia.eclub.subscription;

public class SubscriptionUpgradeDowngradeException extends RuntimeException {

    public SubscriptionUpgradeDowngradeException(String message) {
        super(message);
    }

}
