/*
 * Holds a total amount for a span between a start and an end date, as an immutable serializable
 * value that can be sorted by period. Sorting looks at start dates first and uses end dates only
 * to break ties, while equals and hashCode compare all three fields. So two periods with the same
 * dates but different amounts compare as 0 yet are not equal, which matters when these go into
 * sorted sets or maps.
 */
package com.dorviren.clublead.server.product.addon;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * Represent a period for an addon to which a specific price will be applied representing the total price (including duration) for the period.
 * 
 */
public class SubscriptionAddonPricePeriodDTO implements Comparable<SubscriptionAddonPricePeriodDTO>, Serializable {
    private final BigDecimal totalAmount;
    private final SimpleDate periodStart;
    private final SimpleDate periodEnd;

    public SubscriptionAddonPricePeriodDTO(BigDecimal totalAmount, SimpleDate periodStart, SimpleDate periodEnd) {
        super();
        this.totalAmount = totalAmount;
        this.periodStart = periodStart;
        this.periodEnd = periodEnd;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public SimpleDate getPeriodStart() {
        return periodStart;
    }

    public SimpleDate getPeriodEnd() {
        return periodEnd;
    }

    @Override
    public int hashCode() {
        return Objects.hash(totalAmount, periodStart, periodEnd);
    }

    @Override
    public int compareTo(SubscriptionAddonPricePeriodDTO that) {
        // This period's start must not be null, since compareTo is called on it directly.
        int compareTo = periodStart.compareTo(that.periodStart);
        // End dates break a tie only when both are set: for two periods starting on the same day,
        // one with an end date and one with a null end, the result stays 0.
        if (compareTo == 0 && periodEnd != null && that.periodEnd != null) return periodEnd.compareTo(that.periodEnd);
        return compareTo;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof SubscriptionAddonPricePeriodDTO) {
            SubscriptionAddonPricePeriodDTO that = (SubscriptionAddonPricePeriodDTO) object;
            return Objects.equals(this.totalAmount, that.totalAmount) &&
                    Objects.equals(this.periodStart, that.periodStart) &&
                    Objects.equals(this.periodEnd, that.periodEnd);
        }
        return false;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("totalAmount", totalAmount)
                .add("periodStart", periodStart)
                .add("periodEnd", periodEnd)
                .toString();
    }
}
