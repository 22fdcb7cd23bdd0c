/*
 * Creates, finds and updates subscription sales through an injected EntityManager. Reads use the
 * named queries declared on SubscriptionSalesEntity, and the ID order of the per-subscription
 * query decides which sale cancelFirst and terminateLatest pick. Entities returned by a query are
 * managed inside the calling transaction, so the cancel and terminate calls made on them are
 * written without an explicit merge.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * Subscription sales entity service over {@link SubscriptionSalesEntity}. A subscription's sales come in the order they
 * were made; a regret cancels its first sale, a stop terminates its latest one not cancelled. A subscription without
 * sales has nothing to cancel or terminate.
 */
@Stateless
public class SubscriptionSalesEntityServiceBean implements SubscriptionSalesEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public void terminateLatest(FederatedIntegerKey pSubscriptionId) {
		// Walks from newest to oldest and terminates only the first sale that is not cancelled.
		// With sales 10, 11 and 12 where 12 is cancelled, 12 is skipped and 11 is terminated. If
		// every sale is cancelled or there are none, nothing changes.
		List<SubscriptionSalesEntity> sales = bySubscription(pSubscriptionId.getCenter(), pSubscriptionId.getId());
		for (int i = sales.size() - 1; i >= 0; i--) {
			if (!sales.get(i).isCancelled()) {
				sales.get(i).terminate();
				return;
			}
		}
	}

	@Override
	public void cancelFirst(FederatedIntegerKey pSubscriptionId) {
		List<SubscriptionSalesEntity> sales = bySubscription(pSubscriptionId.getCenter(), pSubscriptionId.getId());
		if (!sales.isEmpty()) {
			// The first sale is cancelled whether or not it already was; a repeat just resets its
			// cancellation date to today.
			sales.get(0).cancel();
		}
	}

	@Override
	public SubscriptionSales create(final SubscriptionSalesTO subscriptionSalesTO) {
		SubscriptionSalesEntity sale = new SubscriptionSalesEntity();
		// Columns are filled before persist, and the ID is generated during persist.
		sale.ejbCreate(subscriptionSalesTO);
		em.persist(sale);
		return sale;
	}

	@Override
	public Collection<? extends SubscriptionSales> findMultipleBySubscription(int pSubscriptionId, int pSubscriptionIdInt) {
		return bySubscription(pSubscriptionId, pSubscriptionIdInt);
	}

	@Override
	public Collection<? extends SubscriptionSales> findTerminations() {
		// Every sale with a termination date, from any subscription, in ID order.
		return em.createNamedQuery(SubscriptionSalesEntity.FIND_TERMINATIONS, SubscriptionSalesEntity.class).getResultList();
	}

	@Override
	public SubscriptionSales findByPrimaryKey(final Integer pkey) throws ObjectNotFoundException {
		// A null key is reported the same way as a missing row, with ObjectNotFoundException.
		SubscriptionSalesEntity sale = pkey == null ? null : em.find(SubscriptionSalesEntity.class, pkey);
		if (sale == null) {
			throw new ObjectNotFoundException("No subscription sale " + pkey);
		}
		return sale;
	}

	@Override
	public Collection<? extends SubscriptionSales> findAll() {
		return em.createNamedQuery(SubscriptionSalesEntity.FIND_ALL, SubscriptionSalesEntity.class).getResultList();
	}

	private List<SubscriptionSalesEntity> bySubscription(int center, int id) {
		TypedQuery<SubscriptionSalesEntity> query = em.createNamedQuery(SubscriptionSalesEntity.FIND_BY_SUBSCRIPTION, SubscriptionSalesEntity.class);
		// The parameters are boxed as Integer to match the Integer columns the query compares them
		// with.
		query.setParameter(1, Integer.valueOf(center));
		query.setParameter(2, Integer.valueOf(id));
		return query.getResultList();
	}
}
