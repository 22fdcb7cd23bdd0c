/*
 * Looks up, creates and queries freeze period rows through the injected entity manager. Queries
 * tied to one subscription go through bySubscription, which binds the subscription's center and id
 * as positional parameters 1 and 2, so each caller binds its dates from position 3 on. The other
 * two queries bind all their parameters from position 1. Results pass through list, which copies
 * them into a list typed by the interface, or through single, which turns an empty result into
 * ObjectNotFoundException and otherwise takes the first row. get wraps the checked not-found of
 * findByPrimaryKey in an EJBException.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.common.subscription.SubscriptionFreezePeriodKey;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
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

/**
 * Freeze period entity service over the named queries of {@link SubscriptionFreezePeriodEntity}.
 */
@Stateless
public class SubscriptionFreezePeriodEntityServiceBean implements SubscriptionFreezePeriodEntityService {

    /**
     * Container-managed entity manager of the named persistence unit; every method here reads and
     * writes through it within the caller's transaction.
     */
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public @NonNull SubscriptionFreezePeriod findByPrimaryKey(Integer id) throws ObjectNotFoundException {
        // em.find returns null when no row has the key, so null is turned into the checked
        // exception here instead of being returned.
        SubscriptionFreezePeriodEntity entity = em.find(SubscriptionFreezePeriodEntity.class, id);
        if (entity == null) {
            throw new ObjectNotFoundException("No freeze period " + id);
        }
        return entity;
    }

    @Override
    public @NonNull SubscriptionFreezePeriod create(Subscription sub, @NonNull SubscriptionFreezePeriodType type, @NonNull SimpleDateInterval interval,
            String text, FederatedIntegerSubKey startInvoiceLineKey, UserInterfaceType interfaceType) {
        SubscriptionFreezePeriodEntity entity = new SubscriptionFreezePeriodEntity();
        // The entity fills its own columns before persist; the returned entity stays managed, so
        // setter calls made on it later in the same transaction are written too.
        entity.create(sub, type, interval, text, startInvoiceLineKey, interfaceType);
        em.persist(entity);
        return entity;
    }

    @Override
    public @NonNull SubscriptionFreezePeriod get(@NonNull SubscriptionFreezePeriodKey key) {
        try {
            // EJBException is a system exception, so a missing row here makes the container roll
            // back the transaction instead of letting the caller handle a checked exception.
            return findByPrimaryKey(key.getKey().getId());
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public @NonNull List<SubscriptionFreezePeriod> findBySubscriptionAndDateInterval(@NonNull Subscription subscription, @NonNull Date startDate,
            @NonNull Date endDate) {
        // Positions 3 and 4 follow the two subscription parameters that bySubscription has bound;
        // the named query decides how the interval is matched.
        return list(bySubscription(SubscriptionFreezePeriodEntity.FIND_BY_SUBSCRIPTION_AND_DATE_INTERVAL, subscription)
                .setParameter(3, startDate)
                .setParameter(4, endDate));
    }

    @Override
    public @NonNull List<SubscriptionFreezePeriod> findBySubscriptionAndNotBefore(@NonNull Subscription subscription, @NonNull Date date) {
        return list(bySubscription(SubscriptionFreezePeriodEntity.FIND_BY_SUBSCRIPTION_AND_NOT_BEFORE, subscription)
                .setParameter(3, date));
    }

    @Override
    public @NonNull SubscriptionFreezePeriod findBySubscriptionOverlapping(@NonNull Subscription subscription, @NonNull Date date)
            throws ObjectNotFoundException {
        // When several rows match the date, single returns the first in the query's order rather
        // than failing.
        return single(bySubscription(SubscriptionFreezePeriodEntity.FIND_BY_SUBSCRIPTION_OVERLAPPING, subscription)
                .setParameter(3, date), "No freeze period of " + subscription.getSubscriptionKey() + " on " + date);
    }

    @Override
    public @NonNull List<SubscriptionFreezePeriod> findContractualBySubscription(@NonNull Subscription subscription) {
        return list(bySubscription(SubscriptionFreezePeriodEntity.FIND_CONTRACTUAL_BY_SUBSCRIPTION, subscription));
    }

    @Override
    public @NonNull List<SubscriptionFreezePeriod> findContractualBySubscriptionAndDateInterval(@NonNull Subscription subscription,
            @NonNull Date startDate, @NonNull Date endDate) {
        return list(bySubscription(SubscriptionFreezePeriodEntity.FIND_CONTRACTUAL_BY_SUBSCRIPTION_AND_DATE_INTERVAL, subscription)
                .setParameter(3, startDate)
                .setParameter(4, endDate));
    }

    /**
     * The active periods of subscriptions of the center refId that end no later than the date and whose end has not
     * been notified.
     */
    @Override
    public @NonNull List<SubscriptionFreezePeriod> findEndUnnotifiedNotEndingAfter(int refId, @NonNull Date tomorrow) {
        // This query is not tied to one subscription, so it skips bySubscription: refId binds
        // position 1 and the date position 2.
        return list(em.createNamedQuery(SubscriptionFreezePeriodEntity.FIND_END_UNNOTIFIED_NOT_ENDING_AFTER, SubscriptionFreezePeriodEntity.class)
                .setParameter(1, refId)
                .setParameter(2, tomorrow));
    }

    @Override
    public @NonNull SubscriptionFreezePeriod findByStartInvoiceLineKey(int federationId, int periodId, int subId) throws ObjectNotFoundException {
        // The three parts of the invoice line key bind positions 1 to 3; the message joins them,
        // e.g. 5, 12 and 3 give "5p12-3".
        return single(em.createNamedQuery(SubscriptionFreezePeriodEntity.FIND_BY_START_INVOICE_LINE_KEY, SubscriptionFreezePeriodEntity.class)
                .setParameter(1, federationId)
                .setParameter(2, periodId)
                .setParameter(3, subId), "No freeze period started by invoice line " + federationId + "p" + periodId + "-" + subId);
    }

    /**
     * Binding positions 1 and 2 here is what fixes the numbering every subscription query's caller
     * continues from.
     */
    private TypedQuery<SubscriptionFreezePeriodEntity> bySubscription(String queryName, Subscription subscription) {
        return em.createNamedQuery(queryName, SubscriptionFreezePeriodEntity.class)
                .setParameter(1, subscription.getSubscriptionKey().getCenter())
                .setParameter(2, subscription.getSubscriptionKey().getId());
    }

    private static List<SubscriptionFreezePeriod> list(TypedQuery<SubscriptionFreezePeriodEntity> query) {
        // The copy is needed because a list of entities can't be assigned to a list of the
        // interface type; callers also get a new list each call.
        return new ArrayList<>(query.getResultList());
    }

    private static SubscriptionFreezePeriod single(TypedQuery<SubscriptionFreezePeriodEntity> query, String notFound)
            throws ObjectNotFoundException {
        // Reading the whole list rather than asking for a single result means zero rows give the
        // caller's message and more than one row is not an error.
        List<SubscriptionFreezePeriodEntity> found = query.getResultList();
        if (found.isEmpty()) {
            throw new ObjectNotFoundException(notFound);
        }
        return found.get(0);
    }
}
