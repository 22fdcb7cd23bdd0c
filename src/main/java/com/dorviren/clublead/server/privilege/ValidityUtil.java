/*
 * Static checks of whether limited-validity periods cover a moment or a whole time interval. A
 * null bound counts as an open end, and both ends are inclusive. The collection overloads return
 * true as soon as any single period qualifies, and they return false for an empty collection.
 */
package com.dorviren.clublead.server.privilege;

import dk.talnotia.eclub.time.TimeInterval;

import java.util.ArrayList;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ValidityUtil {
    private static final Logger log = LoggerFactory.getLogger(ValidityUtil.class);

    private ValidityUtil() {
        super();
    }

    /**
     * Returns a new list of the entities valid at the time, in the input's iteration order. An
     * empty input gives an empty list.
     */
    public static <I extends LimitedValidity> Collection<I> filter(Collection<I> entities, long time) {
        Collection<I> filtered = new ArrayList<I>();
        for (I entity : entities) {

            if (isValid(entity, time)) {
                filtered.add(entity);
            }
        }
        return filtered;
    }

    public static boolean isValid(LimitedValidity entity, long time) {
        // Example: a period from 10 to 20 is valid for times 10 through 20. Time 9 fails here, and
        // time 21 fails on the next check.
        if (entity.getValidFrom() != null && entity.getValidFrom() > time) {
            return false;
        }
        if (entity.getValidTo() != null && entity.getValidTo() < time) {
            return false;
        }
        return true;
    }

    /**
     * Unlike the point check, the period must cover the whole interval. A period from 10 to 20
     * accepts an interval from 12 to 18 but rejects one from 5 to 15.
     */
    public static boolean isValid(LimitedValidity entity, TimeInterval timeInterval) {
        // The entity must cover the whole interval
        if (entity.getValidFrom() != null && entity.getValidFrom() > timeInterval.getStart()) {
            return false;
        } else if (entity.getValidTo() != null && entity.getValidTo() < timeInterval.getStop()) {
            return false;
        }
        return true;
    }

    public static boolean isValid(Collection<? extends LimitedValidity> periods, long time) {
        for (LimitedValidity l : periods) {
            if (ValidityUtil.isValid(l, time)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each period is tested on its own, so two adjacent periods that only together cover the
     * interval still give false.
     */
    public static boolean isValid(Collection<? extends LimitedValidity> periods, TimeInterval timeInterval) {
        for (LimitedValidity l : periods) {
            if (ValidityUtil.isValid(l, timeInterval)) {
                return true;
            }
        }
        return false;
    }

}
