/*
 * Persistent freeze period of a subscription, addressed by an Integer key and carrying a
 * last-modified timestamp. It gives read access to its subscription, date interval, type, state,
 * employees and linked blocked and reduced periods. It allows changing type, interval and text,
 * flagging the end notification, and cancelling with the cancelling interface and employee. getDTO
 * turns it into a SubscriptionFreezePeriodDTO.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LastModifiedTimestamped;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Collection;

import org.eclipse.jdt.annotation.NonNull;

public interface SubscriptionFreezePeriod extends KeyedEntity<Integer>, LastModifiedTimestamped {

    FederatedIntegerKey getEmployeeKey();

    FederatedIntegerKey getCancelEmployeeKey();

    FederatedIntegerSubKey getStartInvoiceLineKey();

    Subscription getSubscription();

    String getText();

    long getEntryTime();

    @NonNull SubscriptionFreezePeriodType getType();

    void setType(@NonNull SubscriptionFreezePeriodType type);

    @NonNull SubscriptionPeriodState getState();

    /**
     * Never null by contract, and setInterval accepts no null.
     */
    @NonNull SimpleDateInterval getInterval();

    void setInterval(@NonNull SimpleDateInterval interval);

    void setEndNotified();

    void cancel(UserInterfaceType cancelUserInterfaceType, final FederatedIntegerKey cancelEmployeeKey);

    @NonNull SubscriptionFreezePeriodDTO getDTO();

    Collection<? extends SubscriptionBlockedPeriod> getBlockedPeriods();

    Collection<? extends SubscriptionReducedPeriod> getReducedPeriods();

    UserInterfaceType getEntryInterfaceType();

    void setText(String text);
}
