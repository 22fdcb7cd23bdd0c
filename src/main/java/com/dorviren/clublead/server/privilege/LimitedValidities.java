package com.dorviren.clublead.server.privilege;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Static helpers for validity periods in which a null bound means open-ended on that side.
 */
public final class LimitedValidities {

    /**
     * Creates a Collection of LimitedValidities that represent the overlaps of the first Collection and the second Collection
     *
     * @param first, first Collection of LimitedValidities, may not be null
     * @param second, second Collection of LimitedValidities, may not be null
     *
     * @return Collection of LimitedValidities that represent the overlaps of the first Collection and the second Collection
     */
    public static Collection<LimitedValidity> intersect(final Collection<LimitedValidity> first, final Collection<LimitedValidity> second) {
        // Every pair is compared, so the work is first.size() times second.size(). Overlapping
        // inputs can yield overlapping or repeated results, and an empty input gives an empty
        // result.
        final Collection<LimitedValidity> result = new ArrayList<>();
        for (final LimitedValidity x : first) {
            for (final LimitedValidity y : second) {
                final com.google.common.base.Optional<LimitedValidity> intersection = intersect(x, y);
                if (intersection.isPresent()) {
                    result.add(intersection.get());
                }
            }
        }
        return result;
    }

    /**
     * Creates Optional of LimitedValidity that represent the overlap of the two LimitedValidities
     *
     *   <==x==>
     *      <==y==>
     *   <===>  - result
     *
     * @param x, first LimitedValidity
     * @param y, second LimitedValidity
     *
     * @return Optional of LimitedValidity that represent the overlap of the two LimitedValidities, Optional.absent is returned if there is
     *          no overlap
     */
    public static com.google.common.base.Optional<LimitedValidity> intersect(final LimitedValidity x, final LimitedValidity y) {
        if (overlap(x, y)) {
            // max and min skip a null bound, so an open side stays open only when both are open.
            // Example: x from null to 10 and y from 5 to null gives 5 to 10.
            final Long from = max(x.getValidFrom(), y.getValidFrom());
            final Long to = min(x.getValidTo(), y.getValidTo());
            return com.google.common.base.Optional.of(new ValidityPeriod(from, to));
        }
        return com.google.common.base.Optional.absent();
    }

    /**
     * @param x, first LimitedValidity
     * @param y, second LimitedValidity
     * @return true if the two limited validities has overlap
     */
    public static boolean overlap(final LimitedValidity x, final LimitedValidity y) {
        // A null bound becomes MIN_VALUE or MAX_VALUE, so an open period overlaps everything on
        // that side. The checks are inclusive, so 1 to 5 and 5 to 9 overlap at 5.
        final long xFrom = x.getValidFrom() == null ? Long.MIN_VALUE : x.getValidFrom().longValue();
        final long xTo = x.getValidTo() == null ? Long.MAX_VALUE : x.getValidTo().longValue();
        final long yFrom = y.getValidFrom() == null ? Long.MIN_VALUE : y.getValidFrom().longValue();
        final long yTo = y.getValidTo() == null ? Long.MAX_VALUE : y.getValidTo().longValue();
        return xFrom <= yTo && yFrom <= xTo;
    }

    /**
     * @param first, first number can be null
     * @param second, second number can be null
     * @return the minimum value if not null else if both is null, null is returned
     */
    public static Long min(final Long first, final Long second) {
        // Null means no value here, not the smallest value: min(null, 3) is 3.
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        return Math.min(first.longValue(), second.longValue());
    }

    /**
     * @param first, first number can be null
     * @param second, second number can be null
     * @return the maximum value if not null else if both is null, null is returned
     */
    public static Long max(final Long first, final Long second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        return Math.max(first.longValue(), second.longValue());
    }

}
