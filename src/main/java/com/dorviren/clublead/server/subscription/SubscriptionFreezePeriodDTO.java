/*
 * Immutable, serializable view of one subscription freeze period. It holds the key, date interval,
 * type, state, entry time and optional cancel time, free text, the entering and cancelling
 * employees, and the interface used for each. Instances sort by interval through compareTo.
 * toTemplateData flattens the fields, plus a derived start date, end date and day count, into
 * named template nodes, adding type and state as localizable values. getDefaultTestInstance builds
 * a filled sample for template tests.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.common.subscription.SubscriptionFreezePeriodKey;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public final class SubscriptionFreezePeriodDTO implements Serializable, Formattable, Comparable<SubscriptionFreezePeriodDTO> {
    private final @NonNull SubscriptionFreezePeriodKey key;
    private final @NonNull SimpleDateInterval interval;
    private final @NonNull SubscriptionFreezePeriodType type;
    private final @NonNull SubscriptionPeriodState state;
    private final long entryTime;
    /**
     * Boxed and nullable, unlike the primitive entryTime, so an absent value can be represented.
     */
    private final @Nullable Long cancelTime;
    private final String text;
    private final SimpleEmployeeDTO entryEmployee;
    private final SimpleEmployeeDTO cancelEmployee;
    private final UserInterfaceType entryInterfaceType;
    private final UserInterfaceType cancelInterfaceType;

    /**
     * Fields are stored as given; the NonNull annotations are the only guard, and no runtime check
     * is made here.
     */
    public SubscriptionFreezePeriodDTO(@NonNull SubscriptionFreezePeriodKey key, @NonNull SimpleDateInterval interval, @NonNull SubscriptionFreezePeriodType type,
            @NonNull SubscriptionPeriodState state, long entryTime, @Nullable Long cancelTime, String text, SimpleEmployeeDTO entryEmployee,
            SimpleEmployeeDTO cancelEmployee, UserInterfaceType entryInterfaceType, UserInterfaceType cancelInterfaceType) {
        this.key = key;
        this.interval = interval;
        this.type = type;
        this.state = state;
        this.entryTime = entryTime;
        this.cancelTime = cancelTime;
        this.text = text;
        this.entryEmployee = entryEmployee;
        this.cancelEmployee = cancelEmployee;
        this.entryInterfaceType = entryInterfaceType;
        this.cancelInterfaceType = cancelInterfaceType;
    }

    @Override
    public int compareTo(@NonNull SubscriptionFreezePeriodDTO other) {
        // Ordering uses the interval alone, so two periods with different keys but equal intervals
        // compare as 0.
        return interval.compareTo(other.interval);
    }

    public @NonNull SubscriptionFreezePeriodKey getKey() {
        return key;
    }

    public int getID() {
        // Reads getId() of the inner key; the id node in toTemplateData uses toInt() instead.
        return key.getKey().getId();
    }

    public @NonNull SimpleDateInterval getInterval() {
        return interval;
    }

    public @NonNull SubscriptionPeriodState getState() {
        return state;
    }

    public @NonNull SubscriptionFreezePeriodType getType() {
        return type;
    }

    public long getEntryTime() {
        return entryTime;
    }

    public @Nullable Long getCancelTime() {
        return cancelTime;
    }

    public SimpleEmployeeDTO getCancelEmployee() {
        return cancelEmployee;
    }

    public String getText() {
        return text;
    }

    public SimpleEmployeeDTO getEntryEmployee() {
        return entryEmployee;
    }

    public UserInterfaceType getEntryInterfaceType() {
        return entryInterfaceType;
    }

    public UserInterfaceType getCancelInterfaceType() {
        return cancelInterfaceType;
    }

    @Override
    public @NonNull Data toTemplateData() {
        Data data = new Data();
        data.addNode("id", key.getKey().toInt());
        data.addNode("startDate", interval.getFromDate());
        data.addNode("endDate", interval.getToDate());
        // The day count is taken from the interval rather than stored, so it always matches
        // startDate and endDate.
        data.addNode("days", interval.getDays());
        // Type and state are added through addLocalizable rather than addNode, unlike the other
        // fields.
        data.addLocalizable("type", type);
        data.addLocalizable("state", state);
        data.addNode("entryTime", entryTime);
        // Adds a null value when cancelTime is absent.
        data.addNode("cancelTime", cancelTime);
        data.addNode("text", text);
        data.addNode("entryEmployee", entryEmployee);
        data.addNode("cancelEmployee", cancelEmployee);
        data.addNode("entryInterfaceType", entryInterfaceType);
        data.addNode("cancelInterfaceType", cancelInterfaceType);
        return data;
    }

    public static @NonNull SubscriptionFreezePeriodDTO getDefaultTestInstance() {
        // Reads the server clock twice, so entryTime and cancelTime may differ by a millisecond or
        // more.
        return new SubscriptionFreezePeriodDTO(new SubscriptionFreezePeriodKey(1), TestDataConstants.DATE_INTERVAL,
                SubscriptionFreezePeriodType.CONTRACTUAL, SubscriptionPeriodState.ACTIVE, ServerTimeSource.getMillis(), ServerTimeSource.getMillis(), "Pregnancy",
                SimpleEmployeeDTO.getDefaultTestInstance(), SimpleEmployeeDTO.getDefaultTestInstance(), UserInterfaceType.CLIENT, UserInterfaceType.WEB);
    }

    @Override
    public @NonNull String toString() {
        // Lists all eleven fields in declaration order.
        return MoreObjects.toStringHelper(this).add("key", key).add("interval", interval).add("type", type).add("state", state).add("entryTime", entryTime)
                .add("cancelTime", cancelTime).add("text", text).add("entryEmployee", entryEmployee).add("cancelEmployee", cancelEmployee)
                .add("entryInterfaceType", entryInterfaceType).add("cancelInterfaceType", cancelInterfaceType).toString();
    }
}
