/*
 * Serves as a hash key whose equality is that of its value array, so lines with equal rule results
 * share one map entry.
 */
package com.dorviren.clublead.server.invoice.factory;

import java.util.Arrays;

/**
 * The key of a secondary aggregation group: the results of the secondary rules for one content
 * line, in rule order. Two lines fall in the same group when all their rule results are equal
 * (element by element, nulls equal to nulls).
 */
final class Aggregator {

    private final Object[] values;

    Aggregator(final Object[] values) {
        // Copied so that a caller changing its array afterwards cannot change the hash code of a
        // key already stored in a map.
        this.values = values.clone();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Aggregator)) {
            return false;
        }
        return Arrays.equals(values, ((Aggregator) obj).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "Aggregator" + Arrays.toString(values);
    }
}
