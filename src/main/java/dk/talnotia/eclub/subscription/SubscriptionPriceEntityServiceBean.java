/*
 * Answers the price finders by running the subscription or center named query and then narrowing
 * the rows in memory. filter drops cancelled rows and applies each finder's predicate, and the
 * interval finders share inInterval, which tests rows with SubscriptionPriceEntity.overlaps. The
 * single-row finders take the first match in query order (from date, then id) through single, or
 * throw ObjectNotFoundException. Only findByPrimaryKey and findAll go straight to the
 * EntityManager.
 */
package dk.talnotia.eclub.subscription;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.sale.ProratedPeriodSessions;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * Subscription price entity service over {@link SubscriptionPriceEntity}. The federation id of the finders is the
 * center of the subscription and the key its id. Cancelled prices are left out of every finder but
 * {@link #findByPrimaryKey} and {@link #findAll}; an interval finder finds the prices in force on some day from its
 * first to its last day (both ends included, an open end on either side matches), the NotDraft finders only approved
 * ones.
 */
@Stateless
public class SubscriptionPriceEntityServiceBean implements SubscriptionPriceEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public SubscriptionPrice create(FederatedIntegerKey primaryKey, SimpleDate fromDate, SimpleDate toDate, BigDecimal price, boolean binding,
			SubscriptionPriceType type, String comment, boolean notified, boolean draft, long entryTime, FederatedIntegerKey employeeId,
			Integer campaignCodeId, Optional<ProratedPeriodSessions> proratedPeriodSessions) {
		// The entity is filled by ejbCreate before persist. Its key comes from the table generator
		// at persist, so the returned price may have no key until then.
		SubscriptionPriceEntity entity = new SubscriptionPriceEntity();
		entity.ejbCreate(primaryKey, fromDate, toDate, price, binding, type, comment, notified, draft, entryTime, employeeId, campaignCodeId,
				proratedPeriodSessions);
		em.persist(entity);
		return entity;
	}

	@Override
	public Collection<? extends SubscriptionPrice> findUnnotifiedStartingOnOrBefore(int federationId, Date toDate) {
		// "On or before" includes the day itself: with a to date of day 10, a price from day 10 is
		// found. Every row is assumed to have a from date.
		SimpleDate last = SimpleDate.fromSQLDate(toDate);
		return filter(byCenter(federationId), p -> !p.isNotified() && !p.getFromDate().after(last));
	}

	@Override
	public Collection<? extends SubscriptionPrice> findPendingStartingOnOrBefore(int federationId, Date toDate) {
		SimpleDate last = SimpleDate.fromSQLDate(toDate);
		return filter(byCenter(federationId), p -> p.isPending() && !p.getFromDate().after(last));
	}

	@Override
	public List<SubscriptionPrice> findStartingOnOrAfter(int federationId, int key, Date fromDate) {
		SimpleDate first = SimpleDate.fromSQLDate(fromDate);
		// "On or after" includes the first day: a price starting on that day is found.
		return filter(bySubscription(federationId, key), p -> !p.getFromDate().before(first));
	}

	@Override
	public SubscriptionPrice findEndingOn(int federationId, int key, Date toDate) throws ObjectNotFoundException {
		SimpleDate last = SimpleDate.fromSQLDate(toDate);
		// Calling equals on last means open prices, which have a null to date, never match.
		// Several matches give the earliest-starting one.
		return single(filter(bySubscription(federationId, key), p -> last.equals(p.getToDate())), federationId, key, "ending on " + last);
	}

	@Override
	public SubscriptionPrice findInInterval(int federationId, int key, Date fromDate) throws ObjectNotFoundException {
		SimpleDate day = SimpleDate.fromSQLDate(fromDate);
		// A one-day interval finds the prices in force that day. When they overlap, single returns
		// the first in query order, which is the earliest start.
		return single(filter(bySubscription(federationId, key), p -> p.overlaps(day, day)), federationId, key, "in force on " + day);
	}

	@Override
	public Collection<? extends SubscriptionPrice> findBindingInInterval(int federationId, int key, Date fromDate, Date toDate, boolean binding) {
		// The binding flag is tested after the date overlap, on the rows inInterval kept.
		return filter(inInterval(federationId, key, fromDate, toDate), p -> p.isBinding() == binding);
	}

	@Override
	public Collection<? extends SubscriptionPrice> findInInterval(int federationId, int key, Date fromDate, Date toDate) {
		return inInterval(federationId, key, fromDate, toDate);
	}

	@Override
	public Collection<? extends SubscriptionPrice> findNotDraftInInterval(int federationId, int key, Date fromDate, Date toDate) {
		// NotDraft means the approved flag is true. Pending and applied prices pass as long as
		// they are approved.
		return filter(inInterval(federationId, key, fromDate, toDate), SubscriptionPriceEntity::isApproved);
	}

	@Override
	public Collection<? extends SubscriptionPrice> findBindingNotDraftInInterval(int federationId, int key, Date fromDate, Date toDate, boolean binding) {
		return filter(inInterval(federationId, key, fromDate, toDate), p -> p.isApproved() && p.isBinding() == binding);
	}

	@Override
	public Collection<? extends SubscriptionPrice> findUnapplied(int federationId, int key) {
		// Drafts and pending prices both count as unapplied; only cancelled ones are dropped, by
		// filter.
		return filter(bySubscription(federationId, key), p -> !p.isApplied());
	}

	@Override
	public SubscriptionPrice findByPrimaryKey(Integer key) throws ObjectNotFoundException {
		// The null check stops a null key from reaching em.find, which would throw
		// IllegalArgumentException; a null key gets the same ObjectNotFoundException as a missing
		// row.
		SubscriptionPriceEntity entity = key == null ? null : em.find(SubscriptionPriceEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No subscription price " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends SubscriptionPrice> findAll() {
		// Unlike the other finders, this one returns cancelled prices as well.
		return em.createNamedQuery(SubscriptionPriceEntity.FIND_ALL, SubscriptionPriceEntity.class).getResultList();
	}

	@Override
	public void remove(SubscriptionPrice subscriptionPrice) {
		// The price is passed to the EntityManager as given, so it must be a managed
		// SubscriptionPriceEntity.
		em.remove(subscriptionPrice);
	}

	private List<SubscriptionPriceEntity> inInterval(int center, int id, Date fromDate, Date toDate) {
		SimpleDate first = SimpleDate.fromSQLDate(fromDate);
		SimpleDate last = SimpleDate.fromSQLDate(toDate);
		return filter(bySubscription(center, id), p -> p.overlaps(first, last));
	}

	private List<SubscriptionPriceEntity> bySubscription(int center, int id) {
		TypedQuery<SubscriptionPriceEntity> query = em.createNamedQuery(SubscriptionPriceEntity.FIND_BY_SUBSCRIPTION, SubscriptionPriceEntity.class);
		query.setParameter(1, Integer.valueOf(center));
		query.setParameter(2, Integer.valueOf(id));
		return query.getResultList();
	}

	private List<SubscriptionPriceEntity> byCenter(int center) {
		TypedQuery<SubscriptionPriceEntity> query = em.createNamedQuery(SubscriptionPriceEntity.FIND_BY_CENTER, SubscriptionPriceEntity.class);
		query.setParameter(1, Integer.valueOf(center));
		return query.getResultList();
	}

	/**
	 * The type parameter lets the same helper return List<SubscriptionPriceEntity> for the private
	 * helpers and List<SubscriptionPrice> for callers. The unchecked cast holds because every
	 * element is an entity, and the entity implements SubscriptionPrice.
	 */
	private static <T extends SubscriptionPrice> List<T> filter(List<SubscriptionPriceEntity> prices, Predicate<SubscriptionPriceEntity> test) {
		List<T> found = new ArrayList<>();
		for (SubscriptionPriceEntity price : prices) {
			if (!price.isCancelled() && test.test(price)) {
				@SuppressWarnings("unchecked")
				T typed = (T) price;
				found.add(typed);
			}
		}
		return found;
	}

	/**
	 * When several prices match, the first in the list is returned and the rest are ignored.
	 */
	private static SubscriptionPrice single(List<SubscriptionPrice> found, int center, int id, String what) throws ObjectNotFoundException {
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No price of subscription " + center + "ss" + id + " " + what);
		}
		return found.get(0);
	}
}
