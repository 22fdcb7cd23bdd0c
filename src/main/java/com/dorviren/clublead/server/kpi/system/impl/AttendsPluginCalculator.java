/*
 * Counts attendance rows for one center whose start time falls within a given day. It can limit
 * the count to rows whose booking resource is configured in a given resource group.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.AliasedLongExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.math.BigDecimal;

public class AttendsPluginCalculator implements SystemFieldPluginCalculator {

    /**
     * Null means no group filter, so every attendance at the center that day is counted.
     */
    private final Integer resourceGroupKey;

    public AttendsPluginCalculator(Integer resourceGroupKey) {
        this.resourceGroupKey = resourceGroupKey;
    }

    @Override
    public BigDecimal calculate(CenterInfo center, SimpleDate date) {
        SQLQuery query = new SQLQuery();
        query.count(ClubLeadDataModel.ATTENDS, "c");
        query.where(ClubLeadDataModel.ATTENDS.CENTER, center.getId());
        // Both bounds are inclusive and are the day's start and end as computed for this center.
        query.where(ClubLeadDataModel.ATTENDS.START_TIME, SQLOperator.GREATER_EQUAL, date.getStartOfDay(center));
        query.where(ClubLeadDataModel.ATTENDS.START_TIME, SQLOperator.LESS_EQUAL, date.getEndOfDay(center));
        if (resourceGroupKey != null) {
            // Attends are joined to their booking resource, and from there to the resource group
            // configuration rows, which are then filtered by the group id.
            query.join(ClubLeadDataModel.ATTENDS.JOIN.ATTENDS_TO_BOOK_RES_FK);
            query.joinInverse(ClubLeadDataModel.BOOKING_RESOURCE_GROUP_CONFIGURATION.JOIN.BOOK_RES_CONF_TO_BOOK_RES_FK);
            query.where(ClubLeadDataModel.BOOKING_RESOURCE_GROUP_CONFIGURATION.GROUP_ID, resourceGroupKey);
        }
        // The count, aliased "c", is read as a long and wrapped in a BigDecimal, as the calculator
        // interface requires.
        return BigDecimal.valueOf(query.executeSingle(new AliasedLongExtractor("c")));
    }

    @Override
    public void validate() {
    }

}
