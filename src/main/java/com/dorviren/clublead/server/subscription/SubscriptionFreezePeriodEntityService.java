/*
 * Local EJB contract for loading, creating and querying subscription freeze periods. Lookups by
 * primary key, by a subscription overlapping a date, and by start invoice line key signal a miss
 * with ObjectNotFoundException. Lookup by SubscriptionFreezePeriodKey declares no checked
 * exception and a non-null result. The date-bounded list queries take java.sql.Date values, and
 * every list query is annotated to return a non-null list. create takes the subscription, type,
 * interval, text, start invoice line key and entering interface.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.common.subscription.SubscriptionFreezePeriodKey;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.sql.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;

@Local
public interface SubscriptionFreezePeriodEntityService {

    @NonNull SubscriptionFreezePeriod findByPrimaryKey(Integer id) throws ObjectNotFoundException;

    @NonNull SubscriptionFreezePeriod create(Subscription sub, @NonNull SubscriptionFreezePeriodType type, @NonNull SimpleDateInterval interval, String text,
            FederatedIntegerSubKey startInvoiceLineKey, UserInterfaceType interfaceType);

    @NonNull SubscriptionFreezePeriod get(@NonNull SubscriptionFreezePeriodKey key);

    @NonNull List<SubscriptionFreezePeriod> findBySubscriptionAndDateInterval(@NonNull Subscription subscription, @NonNull Date startDate, @NonNull Date endDate);

    @NonNull List<SubscriptionFreezePeriod> findBySubscriptionAndNotBefore(@NonNull Subscription subscription, @NonNull Date date);

    @NonNull SubscriptionFreezePeriod findBySubscriptionOverlapping(@NonNull Subscription subscription, @NonNull Date date) throws ObjectNotFoundException;

    @NonNull List<SubscriptionFreezePeriod> findContractualBySubscription(@NonNull Subscription subscription);

    @NonNull List<SubscriptionFreezePeriod> findContractualBySubscriptionAndDateInterval(@NonNull Subscription subscription, @NonNull Date startDate, @NonNull Date endDate);

    @NonNull List<SubscriptionFreezePeriod> findEndUnnotifiedNotEndingAfter(int refId, @NonNull Date tomorrow);

    /**
     * The start invoice line key is passed as three separate ints rather than as a
     * FederatedIntegerSubKey object.
     */
    @NonNull SubscriptionFreezePeriod findByStartInvoiceLineKey(int federationId, int periodId, int subId) throws ObjectNotFoundException;

}
