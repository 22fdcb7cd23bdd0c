/*
 * Value object pairing a sales period type with two booking counts: the bookings within the period
 * and the total across an extended period. Equality and hashing use all three fields, so instances
 * with the same type and counts behave as one key in maps and sets.
 */
package dk.talnotia.eclub.subscription.sale;

import java.io.Serializable;
import java.util.Objects;

public final class CoursePeriodBookingCount implements Serializable {
    private final SubscriptionSalesPeriodType type;
    private final int bookingsInPeriod;
    private final int totalBookingsInExtendedPeriod;

    public CoursePeriodBookingCount(SubscriptionSalesPeriodType type, int bookingsInPeriod, int totalBookingsInExtendedPeriod) {
        this.type = type;
        this.bookingsInPeriod = bookingsInPeriod;
        this.totalBookingsInExtendedPeriod = totalBookingsInExtendedPeriod;
    }

    public SubscriptionSalesPeriodType getType() {
        return type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, bookingsInPeriod, totalBookingsInExtendedPeriod);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof CoursePeriodBookingCount) {
            CoursePeriodBookingCount that = (CoursePeriodBookingCount) object;
            // Objects.equals boxes the int fields to Integer, which still compares them by value.
            return Objects.equals(type, that.type)
                    && Objects.equals(bookingsInPeriod, that.bookingsInPeriod)
                    && Objects.equals(totalBookingsInExtendedPeriod, that.totalBookingsInExtendedPeriod);
        } else {
            return false;
        }
    }

    public int getBookingsInPeriod() {
        return bookingsInPeriod;
    }

    public int getTotalBookingsInExtendedPeriod() {
        return totalBookingsInExtendedPeriod;
    }

    @Override
    public String toString() {
        // Shows only the two counts and leaves out the period type; 3 bookings with 10 in total
        // gives "3 / 10".
        return bookingsInPeriod + " / " + totalBookingsInExtendedPeriod;
    }
}
