/*
 * Local EJB contract for creating blocked periods and loading them by key or by subscription. The
 * queries filter by a java.sql.Date, by a type given as a plain string, or by a main reduced
 * period.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.common.subscription.SubscriptionBlockedPeriodKey;

import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.time.SimpleDate;

import java.sql.Date;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

@Local
public interface SubscriptionBlockedPeriodEntityService {

    /**
     * Only the type and the start date are marked non-null here; the subscription, freeze period,
     * reduced period, end date and text carry no annotation.
     */
    @NonNull
    SubscriptionBlockedPeriod create(Subscription subscription, SubscriptionFreezePeriod freezePeriod, SubscriptionReducedPeriod reducedPeriod,
            @NonNull SubscriptionBlockedPeriodType type, @NonNull SimpleDate startDate, SimpleDate endDate, String text);

    @NonNull
    List<SubscriptionBlockedPeriod> findBySubscriptionOverlapping(@NonNull Subscription subscription, @NonNull Date date);

    @NonNull
    List<SubscriptionBlockedPeriod> findBySubscriptionAndNotBefore(@NonNull Subscription subscription, @NonNull Date date);

    /**
     * The type is passed as a string, not as the SubscriptionBlockedPeriodType enum.
     */
    @NonNull
    List<SubscriptionBlockedPeriod> findBySubscriptionTypeAndNotBefore(@NonNull Subscription subscription, @NonNull String type, @NonNull Date date);

    @NonNull
    List<SubscriptionBlockedPeriod> findBySubscriptionAndMainReducedPeriod(@NonNull Subscription subscription,
            @NonNull SubscriptionReducedPeriod mainReducedPeriod);

    @NonNull
    List<SubscriptionBlockedPeriod> findActiveBySubscriptionAndType(@NonNull Subscription subscription, @NonNull String type, @NonNull Date date);

    /**
     * Looks a period up by its key; the result is marked non-null.
     */
    @NonNull
    SubscriptionBlockedPeriod get(@NonNull SubscriptionBlockedPeriodKey key);

}
