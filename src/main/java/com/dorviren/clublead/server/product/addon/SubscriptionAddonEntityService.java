/*
 * Local EJB contract for creating and looking up persisted subscription add-on entities. Creation
 * takes the subscription key, explicit start and end dates and one add-on create request, together
 * with a predicate about campaign privileges. The lookups select add-ons by subscription,
 * definition and start date, by a date interval within a subscription, by owner, or by key. Query
 * dates are java.sql.Date, while creation uses SimpleDate.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.price.NotAllowedSubscriptionCampaignPrivilegePredicate;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionAddOnKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.sql.Date;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * @see SubscriptionAddon
 */
@Local
public interface SubscriptionAddonEntityService {
    /**
     * The start and end dates are passed separately from the create request rather than read from
     * it, and the end date may be null.
     */
    @NonNull SubscriptionAddon create(@NonNull final SubscriptionKey subscriptionKey,
                                      @NonNull final SimpleDate startDate,
                                      @Nullable final SimpleDate endDate,
                                      @NonNull final SubscriptionAddonCreateDTO subscriptionAddonCreateDTO,
                                      final NotAllowedSubscriptionCampaignPrivilegePredicate campaignPrivilegePredicate);

    @NonNull List<SubscriptionAddon> findBySubscriptionAndStartDateAndProduct(
        @NonNull final Subscription subscription,
        @NonNull final AddOnProductDefinition addOnProductDefinition,
        @NonNull final Date startDate);

    /**
     * Both interval bounds are required.
     */
    @NonNull List<SubscriptionAddon> findInInterval(@NonNull final Subscription subscription,
                                                    final @NonNull Date from,
                                                    final @NonNull Date to);

    @NonNull List<SubscriptionAddon> findByOwner(final @NonNull PersonKey ownerKey);

    /**
     * The annotation promises a non-null entity for any key passed in.
     */
    @NonNull SubscriptionAddon get(@NonNull final SubscriptionAddOnKey key);
}
