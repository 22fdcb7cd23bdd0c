/*
 * A thin persistence layer over SubscriptionChangeEntity. create builds the entity and persists it
 * in the current transaction. The look-ups run the entity's named queries with the center, id and
 * type name as positional parameters and copy the results into a list the caller may change. The
 * entities returned are managed while the transaction is open, so cancel or setNoticeTime called
 * on them is written at commit without a merge.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link SubscriptionChangeEntityService} over {@link SubscriptionChangeEntity}: the changes of a
 * subscription are read newest first; the active ones are those not cancelled.
 */
@Stateless
public class SubscriptionChangeEntityServiceBean implements SubscriptionChangeEntityService {

	/**
	 * All reads and writes go through this container-injected context.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/** The two keys are the previous and the new key of what changed, in that order. */
	@Override
	public @NonNull SubscriptionChange create(@NonNull SubscriptionKey oldSubscriptionKey, @Nullable SubscriptionKey newSubscriptionKey, FederatedIntegerKey federatedIntegerKey, FederatedIntegerKey federatedIntegerKey1, @NonNull SubscriptionChangeLogType subscriptionChangeLogType, SimpleDate date) {
		// The two unnamed keys go into the previous and new change slots of the entity
		// constructor.
		SubscriptionChangeEntity change = new SubscriptionChangeEntity(oldSubscriptionKey, newSubscriptionKey, federatedIntegerKey, federatedIntegerKey1,
				subscriptionChangeLogType, date);
		// The object is persisted without a flush. The row is inserted at the next flush or at
		// commit.
		em.persist(change);
		return change;
	}

	@Override
	public @NonNull List<SubscriptionChange> findActive(@NonNull SubscriptionKey oldSubscriptionKey, @NonNull SubscriptionChangeLogType subscriptionChangeLogType) {
		return find(SubscriptionChangeEntity.FIND_ACTIVE, oldSubscriptionKey, subscriptionChangeLogType);
	}

	@Override
	public @NonNull SubscriptionChange findByNewSubscription(@NonNull SubscriptionKey newSubscriptionKey) throws ObjectNotFoundException {
		// Only the newest match is fetched. The query ignores the cancel time, so the change
		// returned may be a cancelled one.
		List<SubscriptionChangeEntity> found = em.createNamedQuery(SubscriptionChangeEntity.FIND_BY_NEW_SUBSCRIPTION, SubscriptionChangeEntity.class)
				.setParameter(1, newSubscriptionKey.getCenter()).setParameter(2, newSubscriptionKey.getId()).setMaxResults(1).getResultList();
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No change led to subscription " + newSubscriptionKey);
		}
		return found.get(0);
	}

	/** The active changes of the type, newest first (the callers take the first as the one in force). */
	@Override
	public @NonNull List<SubscriptionChange> findForOldSubscriptionAndType(@NonNull SubscriptionKey oldSubscriptionKey, @NonNull SubscriptionChangeLogType type) {
		// Runs the same active-only query as findActive, so the two methods answer the same for
		// the same arguments.
		return find(SubscriptionChangeEntity.FIND_ACTIVE, oldSubscriptionKey, type);
	}

	/** Every change of the type to the subscription gets the notice time as its change time. */
	@Override
	public void updateChangeTimeForDataConversion(@NonNull SubscriptionKey oldSubscriptionKey, @NonNull SubscriptionChangeLogType type, long noticeTime) {
		// This walks every change of the type, cancelled ones included. With none, nothing
		// happens.
		for (SubscriptionChange change : find(SubscriptionChangeEntity.FIND_BY_OLD_SUBSCRIPTION_AND_TYPE, oldSubscriptionKey, type)) {
			change.setNoticeTime(noticeTime);
		}
	}

	private List<SubscriptionChange> find(String query, SubscriptionKey oldSubscriptionKey, SubscriptionChangeLogType type) {
		// The type is matched by its name, the form the entity stores. The result is copied into
		// an ArrayList and typed as the interface.
		return new ArrayList<>(em.createNamedQuery(query, SubscriptionChangeEntity.class).setParameter(1, oldSubscriptionKey.getCenter())
				.setParameter(2, oldSubscriptionKey.getId()).setParameter(3, type.name()).getResultList());
	}

}
