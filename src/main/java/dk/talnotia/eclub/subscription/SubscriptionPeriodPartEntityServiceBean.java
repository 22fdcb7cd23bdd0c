/*
 * Creates and looks up subscription period parts through JPA. Every finder runs one named query
 * for all parts of a subscription and then keeps, in memory, those that pass a test on active
 * state, type and date overlap, so results keep the query's order. create numbers the new part
 * from the count of parts already stored, persists it, and writes the invoice link row through the
 * DAO.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.common.subscription.SubscriptionPeriodPartKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.sale.ProratedPeriodSessions;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Subscription period part entity service over {@link SubscriptionPeriodPartEntity}. A new part is linked to the invoice
 * line it was sold on and takes the prices of the line's period part information. The finders give the active parts
 * of a subscription in order of their first day, but for {@link #findBySubscription} and
 * {@link #findAnyBySubscriptionAndDate}, which give cancelled ones too; a part is found for a period or a day it
 * shares a day with (both ends included).
 */
@Stateless
public class SubscriptionPeriodPartEntityServiceBean implements SubscriptionPeriodPartEntityService {

	/**
	 * The entity manager is injected by the container from the named persistence unit.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * This service is used only to list a member's subscriptions.
	 */
	@EJB
	private SubscriptionEntityService subscriptionEntityService;

	@Override
	public @NonNull SubscriptionPeriodPart create(@NonNull Subscription subscription, @NonNull SubscriptionPeriodPartType type, @NonNull SimpleDateInterval dateInterval, @NonNull SimpleDate date, @NonNull InvoiceLine invoiceLine, Optional<ProratedPeriodSessions> proratedPeriodSessions) {
		// When the line's product info is of another kind, info is null and the part gets no
		// prices or campaign code.
		SubscriptionPeriodPartInfoTO info = invoiceLine.getProductInfoTO() instanceof SubscriptionPeriodPartInfoTO
				? (SubscriptionPeriodPartInfoTO) invoiceLine.getProductInfoTO() : null;
		// The count includes cancelled parts and is taken before the new part is persisted: with
		// parts 1 and 2 stored and 2 cancelled, the next part still gets 3.
		int number = bySubscription(subscription.getSubscriptionKey()).size() + 1;
		SubscriptionPeriodPartEntity part = new SubscriptionPeriodPartEntity();
		part.ejbCreate(subscription, type, dateInterval, date, info, number, proratedPeriodSessions);
		// The invoice link is written only after the part has been persisted.
		em.persist(part);
		FederatedIntegerSubKey line = invoiceLine.getId();
		// An invoice line without an id gets no link row, but the part is still created and
		// returned.
		if (line != null) {
			new SubscriptionPeriodPartDAO().insertInvoiceLink(part.getKey(), line);
		}
		return part;
	}

	@Override
	public @NonNull List<SubscriptionPeriodPart> findBySubscription(@NonNull SubscriptionKey subscriptionKey) {
		// This test accepts every part, cancelled ones included.
		return filter(subscriptionKey, p -> true);
	}

	@Override
	public @NonNull List<SubscriptionPeriodPart> findActiveBySubscription(@NonNull SubscriptionKey subscriptionKey) {
		return filter(subscriptionKey, SubscriptionPeriodPartEntity::isActive);
	}

	@Override
	public @NonNull List<SubscriptionPeriodPart> findBySubscriptionAndPeriod(@NonNull SubscriptionKey subscriptionKey, @NonNull Date fromDate, @NonNull Date toDate) {
		// Example: a part from 10 to 20 March is found for the period 20 to 25 March, because a
		// shared end day counts.
		return filter(subscriptionKey, p -> p.isActive() && overlaps(p, fromDate, toDate));
	}

	@Override
	public @NonNull List<SubscriptionPeriodPart> findFreeBySubscriptionAndPeriod(@NonNull SubscriptionKey subscriptionKey, @NonNull Date fromDate, @NonNull Date toDate) {
		return filter(subscriptionKey, p -> p.isActive() && p.getType() == SubscriptionPeriodPartType.FREE && overlaps(p, fromDate, toDate));
	}

	@Override
	public @NonNull List<SubscriptionPeriodPart> findBySubscriptionAndDate(@NonNull SubscriptionKey subscriptionKey, @NonNull Date date) {
		// A single day is tested as the period from that day to that same day.
		return filter(subscriptionKey, p -> p.isActive() && overlaps(p, date, date));
	}

	@Override
	public @NonNull SubscriptionPeriodPart get(@NonNull SubscriptionPeriodPartKey subscriptionPeriodPartKey) {
		SubscriptionPeriodPartEntity part = em.find(SubscriptionPeriodPartEntity.class, subscriptionPeriodPartKey.toFederatedIntegerSubKey());
		if (part == null) {
			// A missing part throws here rather than returning null; the list finders give an
			// empty list instead.
			throw new EJBException("No subscription period part " + subscriptionPeriodPartKey);
		}
		return part;
	}

	@Override
	public @NonNull List<SubscriptionPeriodPart> findNormalBySubscriptionAndDate(@NonNull SubscriptionKey subscriptionKey, @NonNull Date date) {
		return filter(subscriptionKey, p -> p.isActive() && p.getType() == SubscriptionPeriodPartType.NORMAL && overlaps(p, date, date));
	}

	@Override
	public @NonNull List<SubscriptionPeriodPart> findUpfrontBySubscription(@NonNull SubscriptionKey subscriptionKey) {
		// This finder has no date test, so upfront parts are found whatever period they cover.
		return filter(subscriptionKey, p -> p.isActive() && p.getType() == SubscriptionPeriodPartType.UPFRONT_PAYMENT);
	}

	@Override
	public @NonNull List<SubscriptionPeriodPart> findAnyBySubscriptionAndDate(@NonNull SubscriptionKey subscriptionKey, @NonNull Date date) {
		return filter(subscriptionKey, p -> overlaps(p, date, date));
	}

	/** The active parts of the type of the member's subscriptions that are paid on an installment plan. */
	@Override
	public List<SubscriptionPeriodPart> findByMemberAndTypeAndInstallmentPlanPresent(PersonKey personKey, SubscriptionPeriodPartType type) {
		List<SubscriptionPeriodPart> found = new ArrayList<>();
		// This runs one part query for each subscription that has an installment plan, after the
		// owner lookup.
		for (Subscription subscription : subscriptionEntityService.findByOwner(personKey.getCenter(), personKey.getId())) {
			// Subscriptions without an installment plan are skipped before their parts are loaded.
			if (subscription.getInstallmentPlanKey().isPresent()) {
				found.addAll(filter(subscription.getSubscriptionKey(), p -> p.isActive() && p.getType() == type));
			}
		}
		return found;
	}

	private List<SubscriptionPeriodPartEntity> bySubscription(SubscriptionKey subscriptionKey) {
		TypedQuery<SubscriptionPeriodPartEntity> query = em.createNamedQuery(SubscriptionPeriodPartEntity.FIND_BY_SUBSCRIPTION, SubscriptionPeriodPartEntity.class);
		// The parameters are positional and must match ?1 as center and ?2 as id in the named
		// query.
		query.setParameter(1, Integer.valueOf(subscriptionKey.getCenter()));
		query.setParameter(2, Integer.valueOf(subscriptionKey.getId()));
		return query.getResultList();
	}

	private List<SubscriptionPeriodPart> filter(SubscriptionKey subscriptionKey, Predicate<SubscriptionPeriodPartEntity> test) {
		List<SubscriptionPeriodPart> found = new ArrayList<>();
		for (SubscriptionPeriodPartEntity part : bySubscription(subscriptionKey)) {
			// Filtering in memory keeps the query's order by first day and sub id.
			if (test.test(part)) {
				found.add(part);
			}
		}
		return found;
	}

	private static boolean overlaps(SubscriptionPeriodPart part, Date fromDate, Date toDate) {
		SimpleDateInterval interval = part.getInterval();
		// Two closed intervals overlap when neither starts after the other ends. For example, a
		// part from 1 to 10 March overlaps the period 10 to 15 March but not 11 to 15 March.
		return !interval.getFromDate().after(SimpleDate.fromSQLDate(toDate)) && !interval.getToDate().before(SimpleDate.fromSQLDate(fromDate));
	}
}
