/*
 * Subclass of ClientException that adds no members of its own, so it is told apart only by its
 * type.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.util.ClientException;

public class SubscriptionChangeFeeUniqueConstraintException extends ClientException {

}
