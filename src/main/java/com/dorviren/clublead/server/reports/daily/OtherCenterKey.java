/*
 * Defines the report grouping key for rows booked on another center's account. Equality, hash and
 * ordering all use only the center's integer id, while the shown name is the center's name. Two
 * CenterInfo objects with the same id therefore fall into one group.
 */
package com.dorviren.clublead.server.reports.daily;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Groups daily report rows booked on another center's account by that center.
 */
public final class OtherCenterKey implements DailyKey<OtherCenterKey> {

    private final CenterInfo center;

    public OtherCenterKey(CenterInfo center) {
        this.center = center;
    }

    /** The center's name. */
    @Override
    public String getName(BundleHandle bundle) {
        return center.getName();
    }

    @Override
    public int compareTo(OtherCenterKey other) {
        // Groups sort by ascending center id, not by name; for example, center 12 comes before
        // center 7 only if the ids say so, so 7 sorts first.
        return Integer.compare(center.getId(), other.center.getId());
    }

    @Override
    public boolean equals(Object obj) {
        // Only the ids are compared, so a second CenterInfo copy of the same center still counts
        // as the same key.
        return obj instanceof OtherCenterKey && ((OtherCenterKey) obj).center.getId() == center.getId();
    }

    @Override
    public int hashCode() {
        return center.getId();
    }

    @Override
    public String toString() {
        return "OtherCenterKey [center=" + center.getId() + "]";
    }
}
