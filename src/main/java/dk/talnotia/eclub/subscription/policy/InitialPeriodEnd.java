/*
 * Holds the result of an initial period calculation: a required end date and an optional free
 * period that was added. Both fields are final and there are no setters.
 */
package dk.talnotia.eclub.subscription.policy;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Value Object class, which describes the result of an initial period.
 */
public class InitialPeriodEnd {

    private final @NonNull SimpleDate initialPeriodEndDate;
    private final @Nullable TimeSpan freePeriodAdded;

    public InitialPeriodEnd(@NonNull SimpleDate initialPeriodEndDate, @Nullable TimeSpan freePeriodAdded) {
        // A null end date throws NullPointerException here, so getInitialPeriodEndDate never
        // returns null.
        this.initialPeriodEndDate = Preconditions.checkNotNull(initialPeriodEndDate);
        // Null is accepted and returned as is, so readers must check for it.
        this.freePeriodAdded = freePeriodAdded;
    }

    public @NonNull SimpleDate getInitialPeriodEndDate() {
        return initialPeriodEndDate;
    }

    public @Nullable TimeSpan getFreePeriodAdded() {
        return freePeriodAdded;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("initialPeriodEndDate", initialPeriodEndDate).add("freePeriodAdded", freePeriodAdded).toString();
    }

}
