/*
 * Computes, for one center and day, how many rows of a per-person checkin count fall between
 * optional minimum and maximum visit numbers. An inner query over CHECKINS selects the person
 * center and id with a count aliased pc, limited to the center and a time window. An outer query
 * counts the inner rows whose pc meets the bounds and returns that count, aliased tc, as a
 * BigDecimal.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CHECKINS;

import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadColumnType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.jdbc.AliasedLongExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.projection.Projection;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;

public class FilteredCheckinsPluginCalculator implements SystemFieldPluginCalculator {

    /**
     * Length of the window that is looked back over from the given date.
     */
    private final TimeSpan duration;
    /**
     * Either bound may be null, and calculate then adds no condition for that bound.
     */
    private final Integer minVisits;
    private final Integer maxVisits;

    FilteredCheckinsPluginCalculator(TimeSpan duration, Integer minVisits, Integer maxVisits) {
        this.duration = duration;
        this.minVisits = minVisits;
        this.maxVisits = maxVisits;
    }

    @Override
    public BigDecimal calculate(CenterInfo center, SimpleDate date) {

        SQLQuery countQuery = new SQLQuery();
        countQuery.select(CHECKINS.PERSON_CENTER);
        countQuery.select(CHECKINS.PERSON_ID);
        countQuery.count(CHECKINS, "pc");
        countQuery.where(CHECKINS.CHECKIN_CENTER, center.getId());
        // The window runs from the start of the day after date minus duration up to the end of
        // date. If remove steps back by the duration, 7 days from the 10th gives the 3rd, so the
        // window covers the 4th through the 10th.
        countQuery.where(CHECKINS.CHECKIN_TIME, SQLOperator.GREATER_EQUAL,
            date.remove(duration).getNextDay().getStartOfDay(center));
        countQuery.where(CHECKINS.CHECKIN_TIME, SQLOperator.LESS_EQUAL, date.getEndOfDay(center));

        Projection<Integer> countAlias = Projections.alias("pc", countQuery);

        SQLQuery filterQuery = new SQLQuery();
        filterQuery.select(Projections.count(countAlias), "tc");

        // When both bounds are null, the outer query counts every inner row.
        if(minVisits != null) {
            filterQuery.where(Expressions.greaterOrEqual(countAlias,
                Projections.value(minVisits, ClubLeadColumnType.INTEGER)));
        }
        if(maxVisits != null) {
            filterQuery.where(Expressions.lessOrEqual(countAlias,
                Projections.value(maxVisits, ClubLeadColumnType.INTEGER)));
        }

        return BigDecimal.valueOf(filterQuery.executeSingle(new AliasedLongExtractor("tc")));
    }

    @Override
    public void validate() {
        // Equal bounds pass, and the null checks come first so the unboxing cannot fail.
        if(minVisits != null && maxVisits != null && maxVisits < minVisits) {
            throw new MinMaxVisitsException(minVisits, maxVisits);
        }
    }
}
