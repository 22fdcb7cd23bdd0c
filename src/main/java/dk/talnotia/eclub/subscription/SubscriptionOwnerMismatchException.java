/*
 * Unchecked exception for a person key that does not match the subscription owner; the message
 * names the member.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.person.PersonKey;

public class SubscriptionOwnerMismatchException extends RuntimeException {

    public SubscriptionOwnerMismatchException(PersonKey member) {
        super(String.format("The person key and subscription owner key must match to proceed. Member: %s", member));
    }
}
