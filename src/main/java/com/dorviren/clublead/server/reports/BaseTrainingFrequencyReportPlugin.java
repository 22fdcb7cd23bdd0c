/*
 * Groups persons by how many check-ins they made within an interval that each subclass derives
 * from the cut date. expandQuery LEFT-joins the check-ins in that interval and counts them under
 * an alias. getGrouping reads that count back per row and turns it into a label. Both methods are
 * final, so subclasses only choose the interval.
 */
package com.dorviren.clublead.server.reports;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CHECKINS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PERSONS;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.Functions;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.io.Serializable;

public abstract class BaseTrainingFrequencyReportPlugin implements IDemographicsReportPlugin, Serializable {

    /**
     * The count added in expandQuery and the read in getGrouping both use this alias, so they must
     * keep the same name.
     */
    private static final String CHECKIN_COUNT = "CHECKIN_COUNT";

    @Override
    public final void expandQuery(SQLQuery query, SimpleDate cutDate, Scope scope) {
        SimpleDateInterval dateInterval = getDateInterval(cutDate);

        // The time limits go on the LEFT join itself, so persons with no check-ins in the interval
        // stay in the result instead of being dropped.
        SQLJoinFragment join = new SQLJoinFragment(CHECKINS.JOIN.CHECKINS_TO_PERSON_FK, SQLJoinType.LEFT, true);
        // The window runs from the start of the first day up to, but not including, the end of the
        // last day, each in the check-in center's own time.
        join.where(Expressions.greaterOrEqual(Projections.column(CHECKINS.CHECKIN_TIME), Functions.getStartOfDay(dateInterval.getFromDate(), CHECKINS.CHECKIN_CENTER)));
        join.where(Expressions.less(Projections.column(CHECKINS.CHECKIN_TIME), Functions.getEndOfDay(dateInterval.getToDate(), CHECKINS.CHECKIN_CENTER)));
        query.join(join);
        query.count(CHECKINS, CHECKIN_COUNT);
    }

    /**
     * Get the date interval to use for the report generation
     *
     * @param cutDate
     *            the date the interval is computed from
     */
    protected abstract SimpleDateInterval getDateInterval(SimpleDate cutDate);

    @Override
    public final String getGrouping(SQLQueryRow row) {
        Integer checkins = row.getAliasedInt(CHECKIN_COUNT);
        // A missing count is treated as zero.
        int total = checkins != null ? checkins : 0;

        // The label text comes from the resource bundle of the person's center, so the same count
        // can read differently per center.
        String name = ServerBundleHandleFactory.getGeneral(new CenterKey(row.get(PERSONS.CENTER))).getText("_eClub_ATTENDS", new Object[0]);
        String count;
        // Counts 0 to 9 get a leading space, and 10 or more share one bucket. For example, 3
        // check-ins give " 3 " plus the text, and 12 give "10+ " plus the text.
        if (total <10) {
            count = " "+total;
        } else {
            count = "10+";
        }
        return count + " "+name;
    }
}
