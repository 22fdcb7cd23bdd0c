/*
 * Immutable, serializable snapshot of a blocked period for transfer and templates. Instances sort
 * by start date alone. toTemplateData copies the fields into a Data tree and adds a day count only
 * when the period has an end. Two static factories build fixed sample instances from shared test
 * constants and the server clock.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.common.subscription.SubscriptionBlockedPeriodKey;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public final class SubscriptionBlockedPeriodDTO implements Serializable, Formattable, Comparable<SubscriptionBlockedPeriodDTO> {

    private final @NonNull SubscriptionBlockedPeriodKey key;
    private final @NonNull SimpleDate startDate;
    /**
     * The end date may be null for an open period; toTemplateData then leaves out the days node.
     */
    private final SimpleDate endDate;
    private final @NonNull SubscriptionBlockedPeriodType type;
    private final @NonNull SubscriptionPeriodState state;
    /**
     * Entry time is held as a primitive long; the factories fill it from
     * ServerTimeSource.getMillis().
     */
    private final long entryTime;
    /**
     * The cancel time is a nullable boxed Long, unlike entryTime, so a missing cancel time can be
     * carried.
     */
    private final @Nullable Long cancelTime;
    private final String text;
    private final SimpleEmployeeDTO entryEmployee;
    private final SimpleEmployeeDTO cancelEmployee;

    public SubscriptionBlockedPeriodDTO(@NonNull SubscriptionBlockedPeriodKey key, @NonNull SimpleDate startDate, SimpleDate endDate,
            @NonNull SubscriptionBlockedPeriodType type, @NonNull SubscriptionPeriodState state, long entryTime,
            @Nullable Long cancelTime, String text, SimpleEmployeeDTO entryEmployee, SimpleEmployeeDTO cancelEmployee) {
        this.key = key;
        this.startDate = startDate;
        this.endDate = endDate;
        this.type = type;
        this.state = state;
        this.entryTime = entryTime;
        this.cancelTime = cancelTime;
        this.text = text;
        this.entryEmployee = entryEmployee;
        this.cancelEmployee = cancelEmployee;
    }

    /**
     * Ordering looks only at start dates, so two periods with the same start compare as 0 even
     * when their keys, types or ends differ.
     */
    @Override
    public int compareTo(@NonNull SubscriptionBlockedPeriodDTO other) {
        return startDate.compareTo(other.startDate);
    }

    public @NonNull SubscriptionBlockedPeriodKey getKey() {
        return this.key;
    }

    public @NonNull SimpleDate getStartDate() {
        return this.startDate;
    }

    public SimpleDate getEndDate() {
        return this.endDate;
    }

    public @NonNull SubscriptionPeriodState getState() {
        return this.state;
    }

    public @NonNull SubscriptionBlockedPeriodType getType() {
        return this.type;
    }

    public long getEntryTime() {
        return this.entryTime;
    }

    public @Nullable Long getCancelTime() {
        return this.cancelTime;
    }

    public String getText() {
        return this.text;
    }

    public SimpleEmployeeDTO getEntryEmployee() {
        return entryEmployee;
    }

    public SimpleEmployeeDTO getCancelEmployee() {
        return cancelEmployee;
    }

    @Override
    public @NonNull String toString() {
        return MoreObjects.toStringHelper(this).add("key", key).add("startDate", startDate).add("endDate", endDate).add("type", type).add("state", state)
                .add("entryTime", entryTime).add("cancelTime", cancelTime).add("text", text).add("entryEmployee", entryEmployee)
                .add("cancelEmployee", cancelEmployee).toString();
    }

    @Override
    public @NonNull Data toTemplateData() {
        Data data = new Data();
        // The id node holds the key's inner key converted to an int.
        data.addNode("id", key.getKey().toInt());
        data.addNode("startDate", startDate);
        data.addNode("endDate", endDate);
        // The days node is present only for bounded periods, and its value comes from getDays over
        // start and end; templates must cope with it being absent.
        if (endDate != null) {
            data.addNode("days", new SimpleDateInterval(startDate, endDate).getDays());
        }
        // Type and state are added as localizable values through their resource keys, not as plain
        // nodes.
        data.addLocalizable("type", type);
        data.addLocalizable("state", state);
        data.addNode("entryTime", entryTime);
        // cancelTime is added as it is, including when it is null.
        data.addNode("cancelTime", cancelTime);
        data.addNode("text", text);
        data.addNode("entryEmployee", entryEmployee);
        data.addNode("cancelEmployee", cancelEmployee);
        return data;
    }

    /**
     * Debt collection sample covering the shared test interval, with entry and cancel times both
     * set to the current server time.
     */
    public static @NonNull SubscriptionBlockedPeriodDTO getDebtCollectionTestInstance() {
        return new SubscriptionBlockedPeriodDTO(new SubscriptionBlockedPeriodKey(1), TestDataConstants.DATE_INTERVAL.getFromDate(),
                TestDataConstants.DATE_INTERVAL.getToDate(), SubscriptionBlockedPeriodType.DEBT_COLLECTION, SubscriptionPeriodState.ACTIVE,
                ServerTimeSource.getMillis(), ServerTimeSource.getMillis(), "Blocked by debt collection",
                SimpleEmployeeDTO.getDefaultTestInstance(), SimpleEmployeeDTO.getDefaultTestInstance());
    }

    public static @NonNull SubscriptionBlockedPeriodDTO getEmployeeTestInstance() {
        // Employee sample with no end date, so its template data carries no days node.
        return new SubscriptionBlockedPeriodDTO(new SubscriptionBlockedPeriodKey(1), TestDataConstants.DATE_INTERVAL.getFromDate(), null,
                SubscriptionBlockedPeriodType.EMPLOYEE, SubscriptionPeriodState.ACTIVE, ServerTimeSource.getMillis(), ServerTimeSource.getMillis(),
                "Blocked by employee", SimpleEmployeeDTO.getDefaultTestInstance(), SimpleEmployeeDTO.getDefaultTestInstance());
    }

}
