package com.dorviren.clublead.server.privilege;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Set of validity periods with inclusive bounds, where a null bound means open-ended. add keeps
 * the stored periods free of overlaps. limit(Collection) inserts its results directly, so
 * overlapping bounds can leave overlapping periods. Iteration follows LimitedValidityComparator
 * order and is read-only.
 */
public final class ValidityPeriodList implements Iterable<LimitedValidity> {
    private static final Logger log = LoggerFactory.getLogger(ValidityPeriodList.class);

    private final Set<LimitedValidity> validities = new TreeSet<LimitedValidity>(new LimitedValidityComparator());

    public ValidityPeriodList() {
        //Intentional empty
    }

    public ValidityPeriodList(LimitedValidity... toAdds) {
        for (LimitedValidity toAdd : toAdds) {
            add(toAdd);
        }
    }

    public ValidityPeriodList(Collection<? extends LimitedValidity> toAdds) {
        addAll(toAdds);
    }

    @Override
    public String toString() {
        return validities.toString();
    }

    public Collection<LimitedValidity> toList() {
        return Collections.unmodifiableCollection(validities);
    }

    /**
     * Iterate items in this list
     */
    @Override
    public Iterator<LimitedValidity> iterator() {
        return Collections.unmodifiableCollection(validities).iterator();
    }

    public void addAll(Collection<? extends LimitedValidity> toAdds) {
        for (LimitedValidity toAdd : toAdds) {
            add(toAdd);
        }
    }

    /**
     * Add item to the internal collection, will combine overlapping items with union operations if possible.<br>
     * <br>
     * E.g. when combining items like (1,2) and (2,3) the resulting period will be a combined period of (1,3).
     */
    public void add(LimitedValidity toAdd) {
        if (toAdd == null) {
            throw new IllegalArgumentException("The validity to add cannot be null");
        }
        // Check for inclusion only
        for (LimitedValidity existing : validities) {
            // If an existing period already covers toAdd, nothing changes, so adding a duplicate
            // does nothing.
            if (includes(existing, toAdd)) {
                // Nothing to do
                return;
            }
        }
        // Drops stored periods that toAdd covers. The explicit Iterator allows removal without a
        // ConcurrentModificationException.
        Iterator<LimitedValidity> ite = validities.iterator();
        while (ite.hasNext()) {
            LimitedValidity existing = ite.next();
            if (includes(toAdd, existing)) {
                ite.remove();
            }
        }

        // Check for overlaps
        Iterator<LimitedValidity> ite1 = validities.iterator();
        while (ite1.hasNext()) {
            LimitedValidity existing = ite1.next();
            // Periods that touch without sharing a point, such as (1,2) and (3,4), stay separate.
            if (overlaps(toAdd, existing)) {
                ite1.remove();
                // Example: the list holds (1,2) and (5,6), and (2,5) is added. The first merge
                // gives (1,5), and re-adding it merges with (5,6) to give (1,6). Each pass removes
                // one element, so the recursion ends.
                add(union(toAdd, existing)); // re-do this new union period, in case it overlaps with other elements that don't overlap with the
                                             // next existing element
                return;
            }
        }

        validities.add(toAdd);
    }

    /**
     * Limit the content of this {@link ValidityPeriodList} to bounds provided
     */
    public void limit(LimitedValidity bound) {
        // Results are collected in a new list first, because the TreeSet cannot be changed while
        // it is being iterated. Periods that lie outside bound are dropped.
        List<LimitedValidity> newValidities = new ArrayList<LimitedValidity>();
        for (LimitedValidity validity : validities) {
            LimitedValidity intersection = intersection(validity, bound);
            if (intersection != null) {
                newValidities.add(intersection);
            }
        }
        validities.clear();
        validities.addAll(newValidities);
    }

    /**
     * limit this ValidityPeriodList by each of the provided periods and keep the results of all of them.
     */
    public void limit(Collection<? extends LimitedValidity> bounds) {
        // save old validities
        Collection<LimitedValidity> oldValidities = new ArrayList<LimitedValidity>(validities);
        // replace current validities with the limited ones
        validities.clear();

        // Each bound clips a fresh copy of the old periods. An empty bounds collection leaves this
        // list empty.
        for (LimitedValidity bound : bounds) {
            ValidityPeriodList list = new ValidityPeriodList(oldValidities);
            list.limit(bound);
            validities.addAll(list.toList());
        }
    }

    /**
     * Remove a validity from the list of validities.<br>
     * When removing an element elements overlaping the element may be cropped to fit the bounds given by the element
     * removed.
     */
    public void remove(LimitedValidity toRemove) {
        List<LimitedValidity> newValidities = new ArrayList<>();
        for (LimitedValidity existing : validities) {
            // A period that strictly contains toRemove splits in two. For example, removing (4,6)
            // from (1,10) leaves (1,3) and (7,10).
            if (includes(toRemove, existing)) {
                // Valid element fully contained in the toRemove period, next item
                //existing item is removed there is no periods remaining
                continue;
            } else if (overlaps(toRemove, existing)) {
                LimitedValidity clippedStart = clipStart(existing, toRemove);
                if (clippedStart != null) {
                    newValidities.add(clippedStart);
                }
                LimitedValidity clippedEnd = clipEnd(existing, toRemove);
                if (clippedEnd != null) {
                    newValidities.add(clippedEnd);
                }
            } else {
                // Not affected, keep existing valid period
                newValidities.add(existing);
            }
        }
        validities.clear();
        validities.addAll(newValidities);
    }

    /**
     * If v2 is fully included by v1 (v2 < v1)
     */
    public static boolean includes(LimitedValidity v1, LimitedValidity v2) {
        // Everything is included in non restricted periods
        if (v1.getValidFrom() == null && v1.getValidTo() == null) {
            // A null bound on v2 lies outside a v1 that has that bound set, so (null,5) is not
            // included in (0,10).
            return true;
        }

        // Test lower and upper bound
        if (v1.getValidFrom() != null && (v2.getValidFrom() == null || v2.getValidFrom() < v1.getValidFrom())) {
            return false;
        }

        if (v1.getValidTo() != null && (v2.getValidTo() == null || v2.getValidTo() > v1.getValidTo())) {
            return false;
        }

        return true;
    }

    private static boolean includes(LimitedValidity lv, long time) {
        // Both ends are inclusive.
        return (lv.getValidFrom() == null || lv.getValidFrom() <= time) && (lv.getValidTo() == null || lv.getValidTo() >= time);
    }

    /**
     * If v1 overlaps v2 {@code <=> !(max(v1.from,v2.from) > min(v1.to,v2.to))}
     */
    public static boolean overlaps(LimitedValidity v1, LimitedValidity v2) {
        // Because bounds are inclusive, (1,2) and (2,3) overlap on the point 2.
        if (includes(v1, v2) || includes(v2, v1)) {
            // v1 contained completely in v2 or the opposite
            return true;
        }

        if (v1.getValidFrom() != null && v2.getValidTo() != null && v1.getValidFrom() > v2.getValidTo()) {
            // v1 starts after the end of v2
            return false;
        }

        if (v1.getValidTo() != null && v2.getValidFrom() != null && v1.getValidTo() < v2.getValidFrom()) {
            // v1 ends before v2 starts
            return false;
        }

        return true;
    }

    /**
     * Calculate intersection v1^v2 and return the resulting period
     *
     * @return Full intersection, partial intersection or null
     */
    public static LimitedValidity intersection(LimitedValidity v1, LimitedValidity v2) {

        Long from;
        if (v1.getValidFrom() != null && v2.getValidFrom() != null) {
            // Max from value
            from = Math.max(v1.getValidFrom(), v2.getValidFrom());
        } else if (v1.getValidFrom() != null) {
            // Only v1 has a from value
            from = v1.getValidFrom();
        } else if (v2.getValidFrom() != null) {
            // Only v2 has a from value
            from = v2.getValidFrom();
        } else {
            // No from value at all
            from = null;
        }

        Long to;
        if (v1.getValidTo() != null && v2.getValidTo() != null) {
            // Min of to value
            to = Math.min(v1.getValidTo(), v2.getValidTo());
        } else if (v1.getValidTo() != null) {
            // Only v1 has a to value
            to = v1.getValidTo();
        } else if (v2.getValidTo() != null) {
            // Only v2 has a to value
            to = v2.getValidTo();
        } else {
            // No to value at all
            to = null;
        }

        // When from equals to, the result is kept as a one-point period; only from > to means the
        // intersection is empty.
        if (from != null && to != null && from > to) {
            // If the lowest upper bound is lower than the highest lower bound, there's no intersection
            return null;
        } else {
            // Non-empty intersection
            return new ValidityPeriod(from, to);
        }
    }

    /**
     * Return the part of v1 that lies before v2 starts, null if there is none. Note that this method assumes v1 and v2
     * overlap.
     *
     * @return The part of v1 ending just before v2 starts, or null
     */
    public static LimitedValidity clipStart(LimitedValidity v1, LimitedValidity v2) {
        // The piece before v2 ends at v2.from - 1 because bounds are inclusive. For example,
        // v1=(1,10) and v2=(5,8) give (1,4). A null v1.from stays open.
        if (v1.getValidFrom() != null && includes(v2, v1.getValidFrom())) {
            // v1 starts inside v2, nothing of v1 lies before v2
            return null;
        } else if (v2.getValidFrom() == null) {
            // v2 has no start, nothing of v1 lies before v2
            return null;
        } else if (v1.getValidFrom() != null && v1.getValidFrom() > v2.getValidFrom()) {
            // v1 starts after v2 starts
            return null;
        } else {
            // The part of v1 before v2: (v1.from, v2.from-1)
            return new ValidityPeriod(v1.getValidFrom(), v2.getValidFrom() - 1);
        }
    }

    /**
     * Return the part of v1 that lies after v2 ends, null if there is none. Note that this method assumes v1 and v2
     * overlap.
     *
     * @return The part of v1 starting just after v2 ends, or null
     */
    public static LimitedValidity clipEnd(LimitedValidity v1, LimitedValidity v2) {
        // Semantic inverse of clipStart
        if (v1.getValidTo() != null && includes(v2, v1.getValidTo())) {
            // v1 ends inside v2, nothing of v1 lies after v2
            return null;
        } else if (v2.getValidTo() == null) {
            // v2 has no end, nothing of v1 lies after v2
            return null;
        } else if (v1.getValidTo() != null && v1.getValidTo() < v2.getValidTo()) {
            // v1 ends before v2 ends
            return null;
        } else {
            // The part of v1 after v2: (v2.to+1, v1.to)
            return new ValidityPeriod(v2.getValidTo() + 1, v1.getValidTo());
        }
    }

    /**
     * Find the union v1 ∪ v2, assuming they overlap
     *
     * @return a new ValidityPeriod not bound to the two of v1 v2 representing the whole period they cover.
     */
    public static LimitedValidity union(LimitedValidity v1, LimitedValidity v2) {
        Long from = null;
        // A null bound on either side leaves the result open on that side. For example, (null,5)
        // and (3,8) give (null,8). The result is only correct when the periods overlap.
        if (v1.getValidFrom() != null && v2.getValidFrom() != null) {
            // Min of from value
            from = Math.min(v1.getValidFrom(), v2.getValidFrom());
        }

        Long to = null;
        if (v1.getValidTo() != null && v2.getValidTo() != null) {
            // Max of to value
            to = Math.max(v1.getValidTo(), v2.getValidTo());
        }

        return new ValidityPeriod(from, to);
    }

    public boolean isEmpty() {
        return validities.isEmpty();
    }
}
