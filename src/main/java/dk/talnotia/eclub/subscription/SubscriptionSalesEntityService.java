/*
 * A local EJB contract for subscription sales records: it creates one from a SubscriptionSalesTO,
 * finds them by primary key, by subscription, as terminations or all, and terminates or cancels
 * them by subscription key; lookup by primary key declares the checked ObjectNotFoundException.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface SubscriptionSalesEntityService {
    public void terminateLatest(FederatedIntegerKey pSubscriptionId);

    public void cancelFirst(FederatedIntegerKey pSubscriptionId);

    public SubscriptionSales create(final SubscriptionSalesTO subscriptionSalesTO);

    public Collection<? extends SubscriptionSales> findMultipleBySubscription(int pSubscriptionId, int pSubscriptionIdInt);

    public Collection<? extends SubscriptionSales> findTerminations();

    public SubscriptionSales findByPrimaryKey(final Integer pkey) throws ObjectNotFoundException;

    public Collection<? extends SubscriptionSales> findAll();
}
