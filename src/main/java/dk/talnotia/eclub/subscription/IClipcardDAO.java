/*
 * Data access contract: active recurring clipcards for one person under one subscription.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.person.PersonKey;

import java.util.Collection;

public interface IClipcardDAO {
    Collection<Clipcard> getActiveRecurringClipcards(final SubscriptionKey subscriptionKey, final PersonKey personKey);
}
