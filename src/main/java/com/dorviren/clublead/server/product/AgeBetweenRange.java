/*
 * An immutable pair of ints. The constructor does not check that min is at most max, so a reversed
 * pair gives a range that contains no age.
 */
package com.dorviren.clublead.server.product;

import java.io.Serializable;

/**
 * The ages a product with a "between" age restriction allows: min and max, both included.
 */
public final class AgeBetweenRange implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int min;
    private final int max;

    public AgeBetweenRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    /** Whether the age lies in the range, ends included. */
    public boolean contains(int age) {
        return min <= age && age <= max;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AgeBetweenRange && ((AgeBetweenRange) obj).min == min && ((AgeBetweenRange) obj).max == max;
    }

    @Override
    public int hashCode() {
        // Agrees with equals because equal ranges share min and max; for example, 18-25 gives
        // 31*18+25 = 583.
        return 31 * min + max;
    }

    /** "min-max", e.g. "18-25". */
    @Override
    public String toString() {
        return min + "-" + max;
    }
}
