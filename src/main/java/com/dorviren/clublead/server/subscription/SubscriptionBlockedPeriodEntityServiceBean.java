/*
 * Creates and looks up blocked periods through the container-managed entity manager. Every finder
 * builds its named query with bySubscription, which binds the subscription key as parameters 1 and
 * 2. The finder then adds its own parameters from 3 on and hands the query to list, which copies
 * the results into a fresh list typed by the interface. create lets the entity fill itself before
 * persisting it, and get throws rather than returning null.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.common.subscription.SubscriptionBlockedPeriodKey;

import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.time.SimpleDate;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Blocked period entity service over the named queries of {@link SubscriptionBlockedPeriodEntity}.
 */
@Stateless
public class SubscriptionBlockedPeriodEntityServiceBean implements SubscriptionBlockedPeriodEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public @NonNull SubscriptionBlockedPeriod create(Subscription subscription, SubscriptionFreezePeriod freezePeriod,
            SubscriptionReducedPeriod reducedPeriod, @NonNull SubscriptionBlockedPeriodType type, @NonNull SimpleDate startDate,
            SimpleDate endDate, String text) {
        // The freeze and reduced periods are cast to their entity classes, so only those entities
        // or null may be passed; any other implementation throws ClassCastException.
        SubscriptionBlockedPeriodEntity entity = new SubscriptionBlockedPeriodEntity();
        entity.create(subscription, (SubscriptionFreezePeriodEntity) freezePeriod, (SubscriptionReducedPeriodEntity) reducedPeriod, type,
                startDate, endDate, text);
        // Persist follows create so the row is complete when it joins the persistence context; the
        // same object is returned, now managed.
        em.persist(entity);
        return entity;
    }

    @Override
    public @NonNull List<SubscriptionBlockedPeriod> findBySubscriptionOverlapping(@NonNull Subscription subscription, @NonNull Date date) {
        return list(bySubscription(SubscriptionBlockedPeriodEntity.FIND_BY_SUBSCRIPTION_OVERLAPPING, subscription)
                .setParameter(3, date));
    }

    @Override
    public @NonNull List<SubscriptionBlockedPeriod> findBySubscriptionAndNotBefore(@NonNull Subscription subscription, @NonNull Date date) {
        return list(bySubscription(SubscriptionBlockedPeriodEntity.FIND_BY_SUBSCRIPTION_AND_NOT_BEFORE, subscription)
                .setParameter(3, date));
    }

    @Override
    public @NonNull List<SubscriptionBlockedPeriod> findBySubscriptionTypeAndNotBefore(@NonNull Subscription subscription, @NonNull String type,
            @NonNull Date date) {
        // type must be the constant's name, since the column holds names and the query compares
        // strings.
        return list(bySubscription(SubscriptionBlockedPeriodEntity.FIND_BY_SUBSCRIPTION_TYPE_AND_NOT_BEFORE, subscription)
                .setParameter(3, type)
                .setParameter(4, date));
    }

    @Override
    public @NonNull List<SubscriptionBlockedPeriod> findBySubscriptionAndMainReducedPeriod(@NonNull Subscription subscription,
            @NonNull SubscriptionReducedPeriod mainReducedPeriod) {
        return list(bySubscription(SubscriptionBlockedPeriodEntity.FIND_BY_SUBSCRIPTION_AND_MAIN_REDUCED_PERIOD, subscription)
                .setParameter(3, mainReducedPeriod));
    }

    @Override
    public @NonNull List<SubscriptionBlockedPeriod> findActiveBySubscriptionAndType(@NonNull Subscription subscription, @NonNull String type,
            @NonNull Date date) {
        return list(bySubscription(SubscriptionBlockedPeriodEntity.FIND_ACTIVE_BY_SUBSCRIPTION_AND_TYPE, subscription)
                .setParameter(3, type)
                .setParameter(4, date));
    }

    @Override
    public @NonNull SubscriptionBlockedPeriod get(@NonNull SubscriptionBlockedPeriodKey key) {
        // The row is looked up by the key's id alone; the key's center plays no part here.
        SubscriptionBlockedPeriodEntity entity = em.find(SubscriptionBlockedPeriodEntity.class, key.getKey().getId());
        if (entity == null) {
            // A missing row is raised as an EJBException instead of a null result, so callers need
            // no null check.
            throw new EJBException("No blocked period " + key);
        }
        return entity;
    }

    private TypedQuery<SubscriptionBlockedPeriodEntity> bySubscription(String queryName, Subscription subscription) {
        // Parameters 1 and 2 are the subscription center and id, which every query of the entity
        // compares with its subscription key columns.
        return em.createNamedQuery(queryName, SubscriptionBlockedPeriodEntity.class)
                .setParameter(1, subscription.getSubscriptionKey().getCenter())
                .setParameter(2, subscription.getSubscriptionKey().getId());
    }

    private static List<SubscriptionBlockedPeriod> list(TypedQuery<SubscriptionBlockedPeriodEntity> query) {
        // Copying widens the element type to the interface and gives the caller a list separate
        // from the query's result list.
        return new ArrayList<>(query.getResultList());
    }
}
