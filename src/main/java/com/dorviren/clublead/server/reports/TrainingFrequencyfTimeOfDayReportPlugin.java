/*
 * Groups check-ins made on the cut date by the hour at which they happened. expandQuery selects
 * the check-in time and center and joins check-ins to persons with a filter limited to that day.
 * getGrouping reads those same two columns from each row, so it only works on rows from a query
 * that expandQuery has expanded.
 */
package com.dorviren.clublead.server.reports;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.Functions;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.io.Serializable;

public class TrainingFrequencyfTimeOfDayReportPlugin implements IDemographicsReportPlugin, Serializable {

	@Override
	public void expandQuery(SQLQuery query, SimpleDate cutDate, Scope scope) {
		query.select(ClubLeadDataModel.CHECKINS.CHECKIN_TIME);
		query.select(ClubLeadDataModel.CHECKINS.CHECKIN_CENTER);

		SQLJoinFragment join = new SQLJoinFragment(ClubLeadDataModel.CHECKINS.JOIN.CHECKINS_TO_PERSON_FK,
				SQLJoinType.INNER, true);
		// The window is half-open, from the start of the cut date up to but not including the
		// start of the next day, and both bounds are worked out per check-in center.
		join.where(Expressions.greaterOrEqual(Projections.column(ClubLeadDataModel.CHECKINS.CHECKIN_TIME), Functions
				.getStartOfDay(cutDate, ClubLeadDataModel.CHECKINS.CHECKIN_CENTER)));
		join.where(Expressions.less(Projections.column(ClubLeadDataModel.CHECKINS.CHECKIN_TIME), Functions
				.getStartOfDay(cutDate.getNextDay(), ClubLeadDataModel.CHECKINS.CHECKIN_CENTER)));
		query.join(join);
	}

	@Override
	public String getGrouping(SQLQueryRow row) {
		long longTime = (long) row.get(ClubLeadDataModel.CHECKINS.CHECKIN_TIME);
		int checkinCenter = (int) row.get(ClubLeadDataModel.CHECKINS.CHECKIN_CENTER);
		// The center is passed with the raw time, just as it was for the start-of-day bounds, so
		// the hour matches the day window.
		SimpleTime time = new SimpleTime(longTime, checkinCenter);
		int hour = time.getHour();
		// The bands are uneven: three hours until noon, two hours from 15:00. For example, hour 16
		// passes every earlier test and returns "15:00 - 17:00", and any hour of 21 or more falls
		// into the last band.
		if (hour < 6) {
			return "00:00 - 06:00";
		}
		if (hour < 9) {
			return "06:00 - 09:00";
		}
		if (hour < 12) {
			return "09:00 - 12:00";
		}
		if (hour < 15) {
			return "12:00 - 15:00";
		}
		if (hour < 17) {
			return "15:00 - 17:00";
		}
		if (hour < 19) {
			return "17:00 - 19:00";
		}
		if (hour < 21) {
			return "19:00 - 21:00";
		}
		return "21:00 - 24:00";
	}
}
