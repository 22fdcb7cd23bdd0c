/*
 * Represents a recorded subscription change with an Integer key, links to the previous and new
 * change keys, a string reference, a notice time and a cancel operation.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

public interface SubscriptionChange extends KeyedEntity<Integer> {

    FederatedIntegerKey getNewChangeKey();

    FederatedIntegerKey getPrevChangeKey();

    void cancel();

    void setReference(String subscriptionStorageKey);

    String getReference();

    void setNoticeTime(long currentTimeMillis);
}
