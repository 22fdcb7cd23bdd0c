/*
 * Entity contract for a period during which a subscription is blocked. A period may be tied to a
 * freeze period and a main reduced period. It exposes type, state, dates, text and the employees
 * who entered and cancelled it, and it can be cancelled, given a new end or text, or turned into a
 * DTO.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.time.SimpleDate;

import org.eclipse.jdt.annotation.NonNull;

public interface SubscriptionBlockedPeriod extends KeyedEntity<Integer> {

    FederatedIntegerKey getEmployeeKey();

    FederatedIntegerKey getCancelEmployeeKey();

    Subscription getSubscription();

    SubscriptionFreezePeriod getFreezePeriod();

    String getText();

    long getEntryTime();

    @NonNull
    SubscriptionBlockedPeriodType getType();

    @NonNull
    SubscriptionPeriodState getState();

    @NonNull
    SimpleDate getStartDate();

    /**
     * Unlike the start date, the end date is not marked non-null; the DTO accepts a null end.
     */
    SimpleDate getEndDate();

    void setEndDate(SimpleDate endDate);

    void cancel();

    @NonNull
    SubscriptionBlockedPeriodDTO getDTO();

    void setText(String text);

    SubscriptionReducedPeriod getMainReducedPeriod();

}
