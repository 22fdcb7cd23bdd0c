/*
 * Sums the class capacity of the bookings at one center that start within a given day. It can
 * restrict the sum to activities whose group id is in a set derived from a configured activity
 * group.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.booking.group.ActivityGroupChildrenCache;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.AliasedIntegerExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.math.BigDecimal;
import java.util.Set;

public class AvailableSeatsPluginCalculator implements SystemFieldPluginCalculator {

    private final Integer activityGroupKey;

    public AvailableSeatsPluginCalculator(Integer activityGroupKey) {
        this.activityGroupKey = activityGroupKey;
    }

    @Override
    public BigDecimal calculate(CenterInfo center, SimpleDate date) {
        SQLQuery query = new SQLQuery();
        query.sum(ClubLeadDataModel.BOOKINGS.CLASS_CAPACITY, "c");

        if (activityGroupKey != null) {
            // The set that ActivityGroupChildrenCache returns for this key becomes the list of
            // allowed group ids. Bookings are joined to their activity so the filter can apply to
            // the activity's group id.
            Set<Integer> activityGroupKeys = ActivityGroupChildrenCache.getInstance().addChildActivityGroupKeys(activityGroupKey);
            query.join(ClubLeadDataModel.BOOKINGS.JOIN.ACTIVITY);
            query.whereIn(ClubLeadDataModel.ACTIVITY.ACTIVITY_GROUP_ID, activityGroupKeys);
        }

        // The window runs from the day's start to its end as computed for this center.
        query.where(Expressions.between(ClubLeadDataModel.BOOKINGS.STARTTIME, Long.valueOf(date.getStartOfDay(center)), Long.valueOf(date.getEndOfDay(center))));
        query.where(ClubLeadDataModel.BOOKINGS.CENTER, center.getId());

        Integer value = query.executeSingle(new AliasedIntegerExtractor("c"));
        // SUM over no rows yields NULL, so a day with no matching bookings returns 0 instead of
        // null.
        if (value == null) {
            return BigDecimal.valueOf(0);
        } else {
            return BigDecimal.valueOf(value.intValue());
        }
    }

    @Override
    public void validate() {
    }

}
