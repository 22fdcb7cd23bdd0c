package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.util.ClientException;

/**
 * Signals that a stopped subscription is subject to renewal.
 */
public final class SubscriptionStoppedForRenewal extends ClientException {
}
