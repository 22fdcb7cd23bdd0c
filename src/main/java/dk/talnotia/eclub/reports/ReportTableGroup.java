/*
 * Holds one grouping key as an array of Comparable values and gives it value-based equality,
 * hashing and ordering, so it can serve as a key in hash and sorted maps.
 */
package dk.talnotia.eclub.reports;

import java.util.Arrays;

/**
 * The values a report row is grouped by, in the order of the grouping. Groups are equal when their values are,
 * and ordered value by value, a missing (null) value first.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class ReportTableGroup implements Comparable<ReportTableGroup> {

    private final Comparable[] keys;

    public ReportTableGroup(Comparable[] keys) {
        // The constructor stores a copy, so later changes to the caller's array do not reach the
        // group.
        this.keys = keys.clone();
    }

    public Comparable[] getKeys() {
        // This hands out the group's own array, not a copy, so writing to it changes the group's
        // hash and its order.
        return keys;
    }

    @Override
    public int compareTo(ReportTableGroup other) {
        // Only the common prefix is compared value by value; when that prefix is equal, the
        // shorter group sorts first. For example, [1] comes before [1, 2].
        int length = Math.min(keys.length, other.keys.length);
        for (int i = 0; i < length; i++) {
            Comparable a = keys[i];
            Comparable b = other.keys[i];
            // Identity covers both values being null and both being the same object, and skips the
            // compareTo call.
            if (a == b) {
                continue;
            }
            // A null sorts before any value. For example, [1, null] against [1, "x"] gives -1 at
            // the second position.
            if (a == null) {
                return -1;
            }
            if (b == null) {
                return 1;
            }
            // The raw compareTo throws ClassCastException when the values at the same position are
            // of unrelated types.
            int result = a.compareTo(b);
            if (result != 0) {
                return result;
            }
        }
        return Integer.compare(keys.length, other.keys.length);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ReportTableGroup && Arrays.equals(keys, ((ReportTableGroup) obj).keys);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(keys);
    }

    @Override
    public String toString() {
        return Arrays.toString(keys);
    }
}
