/*
 * Creates, looks up and lists subscription add-on entities through the shared persistence context.
 * create builds the entity, persists it, then attaches every secondary member listed in the DTO,
 * so an unknown person fails the call after the persist. The finders bind a subscription key as
 * two parameters, its center then its id, into named queries of SubscriptionAddonEntity and copy
 * the results into a new list of the interface type. The seller is the calling employee's person,
 * or null when the caller is no employee.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.price.NotAllowedSubscriptionCampaignPrivilegePredicate;
import com.dorviren.clublead.server.security.SecurityUtil;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeUtil;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionAddOnKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionUtil;
import dk.talnotia.eclub.time.SimpleDate;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Stores and finds the add-ons sold onto subscriptions (SubscriptionAddonEntity). A new add-on is
 * recorded as sold by the calling employee's person, with the secondary members its DTO lists; the
 * campaign privilege predicate takes part in pricing only, not in what is stored.
 */
@Stateless
public class SubscriptionAddonEntityServiceBean implements SubscriptionAddonEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public @NonNull SubscriptionAddon create(@NonNull final SubscriptionKey subscriptionKey, @NonNull final SimpleDate startDate, @Nullable final SimpleDate endDate, @NonNull final SubscriptionAddonCreateDTO subscriptionAddonCreateDTO, final NotAllowedSubscriptionCampaignPrivilegePredicate campaignPrivilegePredicate) {
        SubscriptionAddonEntity entity = new SubscriptionAddonEntity();
        // The seller handed to the entity is the caller's person key, which may be null (see
        // getCallerPersonKey).
        entity.create(subscriptionKey, startDate, endDate, subscriptionAddonCreateDTO, getCallerPersonKey());
        em.persist(entity);
        // Secondary members are attached after em.persist, so the entity is already managed when
        // they are added; an empty list leaves it with none.
        for (PersonDTO person : subscriptionAddonCreateDTO.getSecondaryMembershipPersons()) {
            try {
                entity.addSecondaryMembershipPerson(PersonUtil.getLocalHome().findByPrimaryKey(person.getPersonKey().toFederatedIntegerKey()));
            } catch (ObjectNotFoundException e) {
                // A listed person that cannot be found becomes an EJBException, a system exception
                // the container rolls the transaction back on, so the whole create fails.
                throw new EJBException(e);
            }
        }
        return entity;
    }

    @Override
    public @NonNull List<SubscriptionAddon> findBySubscriptionAndStartDateAndProduct(@NonNull final Subscription subscription, @NonNull final AddOnProductDefinition addOnProductDefinition, @NonNull final Date startDate) {
        SubscriptionKey key = subscription.getSubscriptionKey();
        // Parameters 1 and 2 are the subscription's center and id, 3 is the add-on product
        // definition's key and 4 the start date.
        return new ArrayList<SubscriptionAddon>(em
                .createNamedQuery(SubscriptionAddonEntity.FIND_BY_SUBSCRIPTION_AND_START_DATE_AND_PRODUCT, SubscriptionAddonEntity.class)
                .setParameter(1, key.getCenter())
                .setParameter(2, key.getId())
                .setParameter(3, addOnProductDefinition.getKey())
                .setParameter(4, startDate)
                .getResultList());
    }

    @Override
    public @NonNull List<SubscriptionAddon> findInInterval(@NonNull final Subscription subscription, final @NonNull Date from, final @NonNull Date to) {
        SubscriptionKey key = subscription.getSubscriptionKey();
        // Bound like the query above, with from and to as parameters 3 and 4; how the bounds are
        // compared is set by the FIND_IN_INTERVAL query.
        return new ArrayList<SubscriptionAddon>(em.createNamedQuery(SubscriptionAddonEntity.FIND_IN_INTERVAL, SubscriptionAddonEntity.class)
                .setParameter(1, key.getCenter())
                .setParameter(2, key.getId())
                .setParameter(3, from)
                .setParameter(4, to)
                .getResultList());
    }

    @Override
    public @NonNull List<SubscriptionAddon> findByOwner(final @NonNull PersonKey ownerKey) {
        List<SubscriptionAddon> result = new ArrayList<>();
        // One FIND_BY_SUBSCRIPTION query runs per subscription the owner has, so the cost grows
        // with that count; an owner with no subscriptions gives an empty list.
        for (Subscription subscription : SubscriptionUtil.getLocalHome().findByOwner(ownerKey.getCenter(), ownerKey.getId())) {
            SubscriptionKey key = subscription.getSubscriptionKey();
            result.addAll(em.createNamedQuery(SubscriptionAddonEntity.FIND_BY_SUBSCRIPTION, SubscriptionAddonEntity.class)
                    .setParameter(1, key.getCenter())
                    .setParameter(2, key.getId())
                    .getResultList());
        }
        return result;
    }

    @Override
    public @NonNull SubscriptionAddon get(@NonNull final SubscriptionAddOnKey key) {
        // The add-on is looked up by the int form of its key; a missing row becomes an
        // EJBException wrapping ObjectNotFoundException, so callers never get null.
        SubscriptionAddonEntity entity = em.find(SubscriptionAddonEntity.class, key.toInt());
        if (entity == null) {
            throw new EJBException(new ObjectNotFoundException("No subscription add-on " + key));
        }
        return entity;
    }

    /**
     * Returns null both when no employee is calling and when the caller's employee record cannot
     * be found; otherwise it follows employee, then its person, then that person's key.
     */
    private static PersonKey getCallerPersonKey() {
        FederatedIntegerKey employeeKey = SecurityUtil.get().getCallerEmployeeKey();
        if (employeeKey == null) {
            return null;
        }
        try {
            return EmployeeUtil.getLocalHome().findByPrimaryKey(employeeKey).getPerson().getPersonKeyAndExternalId().getPersonKey();
        } catch (ObjectNotFoundException e) {
            return null;
        }
    }
}
