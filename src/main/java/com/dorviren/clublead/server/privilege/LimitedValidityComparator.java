package com.dorviren.clublead.server.privilege;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Serializable so it can be held by serializable sorted collections.
 */
public final class LimitedValidityComparator implements Comparator<LimitedValidity>, Serializable {

    @Override
    public int compare(final LimitedValidity o1, final LimitedValidity o2) {
        // Orders by start, then by end.
        int res = compareLongs(o1.getValidFrom(), o2.getValidFrom());
        if (res != 0) {
            return res;
        }
        res = compareLongs(o1.getValidTo(), o2.getValidTo());
        return res;
    }

    /**
     * Compare two longs which are allowed to be <code>null</code>.
     *
     * @param l1 long or <code>null</code>
     * @param l2 long or <code>null</code>
     * @return <0, >0 or 0
     */
    private static int compareLongs(final Long l1, final Long l2) {
        // Null sorts after every value, so periods with an open start come last, and among equal
        // starts an open end comes last.
        if (l1 == null && l2 == null) {
            return 0;
        } else if (l1 == null) {
            return 1;
        } else if (l2 == null) {
            return -1;
        }
        return l1.compareTo(l2);
    }

}
