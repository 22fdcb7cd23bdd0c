/*
 * Declares the local EJB contract for creating subscription period parts and for looking them up
 * by key, by subscription, by a date or date range, by type and by member.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.common.subscription.SubscriptionPeriodPartKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.sale.ProratedPeriodSessions;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.sql.Date;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

@Local
public interface SubscriptionPeriodPartEntityService {
	@NonNull
    SubscriptionPeriodPart create(@NonNull Subscription subscription, @NonNull SubscriptionPeriodPartType type, @NonNull SimpleDateInterval dateInterval,
			@NonNull SimpleDate date, @NonNull InvoiceLine invoiceLine, Optional<ProratedPeriodSessions> proratedPeriodSessions);

    @NonNull
    List<SubscriptionPeriodPart> findBySubscription(@NonNull SubscriptionKey subscriptionKey);

    @NonNull
    List<SubscriptionPeriodPart> findActiveBySubscription(@NonNull SubscriptionKey subscriptionKey);

    /**
     * Range and date lookups take java.sql.Date, while create takes SimpleDate and
     * SimpleDateInterval.
     */
    @NonNull
    List<SubscriptionPeriodPart> findBySubscriptionAndPeriod(@NonNull SubscriptionKey subscriptionKey, @NonNull Date fromDate, @NonNull Date toDate);

    @NonNull
    List<SubscriptionPeriodPart> findFreeBySubscriptionAndPeriod(@NonNull SubscriptionKey subscriptionKey, @NonNull Date fromDate, @NonNull Date toDate);

    @NonNull
    List<SubscriptionPeriodPart> findBySubscriptionAndDate(@NonNull SubscriptionKey subscriptionKey, @NonNull Date date);

    @NonNull
    SubscriptionPeriodPart get(@NonNull SubscriptionPeriodPartKey subscriptionPeriodPartKey);

    @NonNull
    List<SubscriptionPeriodPart> findNormalBySubscriptionAndDate(@NonNull SubscriptionKey subscriptionKey, @NonNull Date date);

    @NonNull
    List<SubscriptionPeriodPart> findUpfrontBySubscription(@NonNull SubscriptionKey subscriptionKey);

    @NonNull
    List<SubscriptionPeriodPart> findAnyBySubscriptionAndDate(@NonNull SubscriptionKey subscriptionKey, @NonNull Date date);

	List<SubscriptionPeriodPart> findByMemberAndTypeAndInstallmentPlanPresent(PersonKey personKey, SubscriptionPeriodPartType type);
}
