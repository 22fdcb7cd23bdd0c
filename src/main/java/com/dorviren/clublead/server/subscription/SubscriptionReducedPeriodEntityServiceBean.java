/*
 * Creates reduced period entities and finds them for a subscription through the clublead
 * persistence unit. The list finders share one path: bySubscription opens the named query with the
 * subscription's center and id as parameters 1 and 2, each finder binds its own values from 3 on,
 * and list copies the result. The single lookups turn an empty result into
 * ObjectNotFoundException, and get rewraps that as EJBException for callers that treat a missing
 * key as a failure.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.common.subscription.SubscriptionReducedPeriodKey;

import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Reduced period entity service over the named queries of {@link SubscriptionReducedPeriodEntity}.
 */
@Stateless
public class SubscriptionReducedPeriodEntityServiceBean implements SubscriptionReducedPeriodEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public @NonNull SubscriptionReducedPeriod create(Subscription subscription, SubscriptionFreezePeriod freezePeriod,
			SubscriptionReducedPeriod mainReducedPeriod, @NonNull SubscriptionReducedPeriodType type, @NonNull SimpleDateInterval interval,
			@Nullable String text) {
		// The arguments are cast to the entity classes, so another implementation of the
		// interfaces fails with ClassCastException; null freeze or main periods pass through the
		// cast.
		SubscriptionReducedPeriodEntity entity = new SubscriptionReducedPeriodEntity();
		entity.create(subscription, (SubscriptionFreezePeriodEntity) freezePeriod, (SubscriptionReducedPeriodEntity) mainReducedPeriod, type,
				interval, text);
		// Persisted only after create has filled it, so the new row already has its subscription,
		// type, state and interval.
		em.persist(entity);
		return entity;
	}

	@Override
	public @NonNull List<SubscriptionReducedPeriod> findBySubscriptionOverlapping(@NonNull Subscription subscription, @NonNull Date startDate,
			@NonNull Date endDate) {
		// Parameter 3 is the window's start and 4 its end, to match cmpEndDate >= ?3 and
		// cmpStartDate <= ?4; swapping them would return only periods that cover the whole window.
		return list(bySubscription(SubscriptionReducedPeriodEntity.FIND_BY_SUBSCRIPTION_OVERLAPPING, subscription)
				.setParameter(3, startDate)
				.setParameter(4, endDate));
	}

	@Override
	public @NonNull List<SubscriptionReducedPeriod> findBySubscriptionTypeAndNotBefore(@NonNull Subscription subscription,
			@NonNull String reducedPeriodType, @NonNull Date currentBillingDate) {
		// The type is compared with the stored name, so callers pass the enum constant's name.
		return list(bySubscription(SubscriptionReducedPeriodEntity.FIND_BY_SUBSCRIPTION_TYPE_AND_NOT_BEFORE, subscription)
				.setParameter(3, reducedPeriodType)
				.setParameter(4, currentBillingDate));
	}

	@Override
	public @NonNull List<SubscriptionReducedPeriod> findBySubscriptionAndNotBefore(@NonNull Subscription subscription,
			@NonNull Date currentBillingDate) {
		// Periods that end on or after the billing date, including those that start after it.
		return list(bySubscription(SubscriptionReducedPeriodEntity.FIND_BY_SUBSCRIPTION_AND_NOT_BEFORE, subscription)
				.setParameter(3, currentBillingDate));
	}

	@Override
	public @NonNull SubscriptionReducedPeriod findBySubscriptionAndMainReducedPeriod(@NonNull Subscription subscription,
			@NonNull SubscriptionReducedPeriod mainReducedPeriod) throws ObjectNotFoundException {
		// The main period is bound as an entity parameter and compared with the stored relation,
		// alongside the subscription's center and id.
		List<SubscriptionReducedPeriodEntity> found = bySubscription(SubscriptionReducedPeriodEntity.FIND_BY_SUBSCRIPTION_AND_MAIN_REDUCED_PERIOD,
				subscription)
				.setParameter(3, mainReducedPeriod)
				.getResultList();
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No reduced period of " + subscription.getSubscriptionKey() + " under " + mainReducedPeriod.getKey());
		}
		// When several active periods share the main period, the first in the result is returned;
		// the query has no ORDER BY, so which one that is depends on the database.
		return found.get(0);
	}

	@Override
	public @NonNull SubscriptionReducedPeriod findByPrimaryKey(Integer pk) throws ObjectNotFoundException {
		// em.find gives null for an unknown id, which becomes the checked exception below.
		SubscriptionReducedPeriodEntity entity = em.find(SubscriptionReducedPeriodEntity.class, pk);
		if (entity == null) {
			throw new ObjectNotFoundException("No reduced period " + pk);
		}
		return entity;
	}

	@Override
	public @NonNull SubscriptionReducedPeriod get(@NonNull SubscriptionReducedPeriodKey key) {
		try {
			// Only the id part of the key is the primary key; the center part plays no part in the
			// lookup.
			return findByPrimaryKey(key.getKey().getId());
		} catch (ObjectNotFoundException e) {
			// The checked exception is kept as the cause, so its message naming the id is not
			// lost.
			throw new EJBException(e);
		}
	}

	private TypedQuery<SubscriptionReducedPeriodEntity> bySubscription(String queryName, Subscription subscription) {
		// The subscription key is split into the two columns the rows store it in, shared by all
		// four named queries.
		return em.createNamedQuery(queryName, SubscriptionReducedPeriodEntity.class)
				.setParameter(1, subscription.getSubscriptionKey().getCenter())
				.setParameter(2, subscription.getSubscriptionKey().getId());
	}

	private static List<SubscriptionReducedPeriod> list(TypedQuery<SubscriptionReducedPeriodEntity> query) {
		// Copying into a new ArrayList also widens the element type from the entity to the
		// interface.
		return new ArrayList<>(query.getResultList());
	}
}
