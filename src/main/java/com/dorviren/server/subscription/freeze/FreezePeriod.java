/*
 * Immutable value pairing the first date a subscription's first freeze may start with an optional
 * length. Only the start date is required; a null time span means the length is not fixed.
 */
package com.dorviren.server.subscription.freeze;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * The first freeze a subscription can get: the first date it may start and, when the freeze
 * configuration fixes it, its length.
 */
public final class FreezePeriod {

    private final SimpleDate firstPossibleStartDate;
    private final @Nullable TimeSpan timeSpan;

    public FreezePeriod(final SimpleDate firstPossibleStartDate, final @Nullable TimeSpan timeSpan) {
        // requireNonNull throws NullPointerException at construction for a null start date, so
        // getFirstPossibleStartDate never returns null.
        this.firstPossibleStartDate = Objects.requireNonNull(firstPossibleStartDate);
        this.timeSpan = timeSpan;
    }

    public SimpleDate getFirstPossibleStartDate() {
        return firstPossibleStartDate;
    }

    /** The length of the freeze, or null when it is not fixed. */
    public @Nullable TimeSpan getTimeSpan() {
        return timeSpan;
    }
}
