/*
 * Counts check-ins at one center within a given day whose result is access granted or unknown. It
 * counts either every check-in or each person once, and can keep only persons of the configured
 * types. The person type filter is an EXISTS subquery built by SQLFilterFactory, with the end of
 * the day as its reference time.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.checkin.CheckInResult;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.AliasedLongExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.util.List;

public class CheckinsPluginCalculator implements SystemFieldPluginCalculator {

    private List<PersonType> personTypes;
    private Boolean uniquePerDay;

    CheckinsPluginCalculator(List<PersonType> personTypes, Boolean uniquePerDay) {
        this.personTypes = personTypes;
        this.uniquePerDay = uniquePerDay;
    }

    @Override
    public BigDecimal calculate(CenterInfo center, SimpleDate date) {
        // The end of the day for this center, passed to the person type filter as its time.
        long time = date.getEndOfDay(center);
        SQLQuery query = new SQLQuery();
        // uniquePerDay is unboxed here, so a null value throws NullPointerException. Person center
        // and person id are joined with "p", so center 12 with id 3 gives "12p3". The separator
        // keeps center 1 with id 23 ("1p23") apart from center 12 with id 3.
        if (uniquePerDay) {
        	// Count each person only once
        	query.select(
                    Projections.count(Projections.distinct(Projections.concatenate(
                            Projections.column(ClubLeadDataModel.CHECKINS.PERSON_CENTER),
                            Projections.stringValue("p"),
                            Projections.column(ClubLeadDataModel.CHECKINS.PERSON_ID)))),
                            "c");
        }
        else {
        	// Plain row count, so two check-ins by the same person on the day count as two.
        	query.count(ClubLeadDataModel.CHECKINS, "c");
        }
        query.where(ClubLeadDataModel.CHECKINS.CHECKIN_CENTER, center.getId());
        // Both bounds are inclusive and are the day's start and end for this center.
        query.where(ClubLeadDataModel.CHECKINS.CHECKIN_TIME, SQLOperator.GREATER_EQUAL, date.getStartOfDay(center));
        query.where(ClubLeadDataModel.CHECKINS.CHECKIN_TIME, SQLOperator.LESS_EQUAL, date.getEndOfDay(center));
        // Only count checkins with a granted or unknown result
        query.whereIn(ClubLeadDataModel.CHECKINS.CHECKIN_RESULT, new Integer[]{
                Integer.valueOf(CheckInResult.ACCESS_GRANTED.getId()),
                Integer.valueOf(CheckInResult.UNKNOWN.getId())
        });

        // A null or empty list leaves out the filter, so check-ins for every person type are
        // counted.
        if (personTypes != null && !personTypes.isEmpty()) {
            SQLQuery personTypeFilterForCheckins = SQLFilterFactory.getInstance().getPersonTypeFilterForCheckins(ClubLeadDataModel.CHECKINS, personTypes, time);
            query.where(Expressions.exists(personTypeFilterForCheckins));
        }

        // The count, aliased "c", is read as a long and wrapped in a BigDecimal.
        return BigDecimal.valueOf(query.executeSingle(new AliasedLongExtractor("c")));
    }

    @Override
    public void validate() {
    }

}
