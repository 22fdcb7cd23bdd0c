/*
 * Builds the classes report for a single day: today, in the scope's latest time zone, grouped by
 * day. The request groups by time interval, day type, activity group, name and instructor, but not
 * by colour group. All key sets, the instructor, the time intervals and the show-up intervals are
 * passed as null. The scope grouping is the only setting taken from the agency's configuration.
 */
package com.dorviren.clublead.server.reports.exchangfiles;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.reports.ReportFacade;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.reports.TableDataRTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.reports.v2.classes.ClassesReportRequestDTO;
import dk.talnotia.eclub.time.GroupedSimpleDateInterval;
import dk.talnotia.eclub.time.OpenIntervalList;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleTimeIntervalList;

import java.util.Set;

public class ClassesReportGenerateOperation extends
		BaseStatusReportGenerateOperation<ClassesReportRequestDTO> {

	/**
	 * Set once in the constructor from the grouping resolved by ClassesReportAgency.getOperations.
	 */
	private ScopeGrouping scopeGrouping;

	public ClassesReportGenerateOperation(ScopeGrouping scopeGrouping) {
		this.scopeGrouping = scopeGrouping;
	}

	@Override
	public StandardReportGenerator<ClassesReportRequestDTO> getGenerator() {
		// The generator's name comes from a fresh agency's getName, "Classes", and is used as the
		// sheet name.
		return new StandardReportGenerator<ClassesReportRequestDTO>(
				new ClassesReportAgency().getName()) {

			@Override
			public TableDataRTO getData(ReportFacade facade,
					ClassesReportRequestDTO requestDTO)
					throws ReportAbortedException {
				return facade.getClassesReportV2Internal(requestDTO, null);
			}

			@Override
			public ClassesReportRequestDTO getRequestDTO(Scope scope) {
				ReportScope reportScope = new ReportScope(scope, scopeGrouping);
				// Evaluated per request, so the date is the day the report runs in the scope's
				// latest time zone.
				SimpleDate today = SimpleDate.getToday(scope
						.getLatestTimeZone());
				// Start and end are both today with DAY units, so the report covers exactly one
				// day.
				GroupedSimpleDateInterval groupedDateInterval = new GroupedSimpleDateInterval(
						new SimpleDateInterval(today, today), TimeUnit.DAY);
				// These filters are all left null, and colour-group grouping is the only grouping
				// turned off.
				SimpleTimeIntervalList timeIntervals = null;
				boolean groupByTimeInterval = true;
				boolean groupByDayType = true;
				Set<Integer> colourGroupKeys = null;
				boolean groupByColourGroup = false;
				Set<Integer> activityGroupKeys = null;
				boolean groupByActivityGroup = true;
				boolean groupByName = true;
				FederatedIntegerKey instructorKey = null;
				boolean groupByInstructor = true;
				OpenIntervalList showupIntervals = null;

				// Arguments are positional and must follow the ClassesReportRequestDTO
				// constructor's order.
				return new ClassesReportRequestDTO(reportScope,
						groupedDateInterval, timeIntervals, groupByTimeInterval,
						groupByDayType, colourGroupKeys, groupByColourGroup,
						activityGroupKeys, groupByActivityGroup, groupByName,
						instructorKey, groupByInstructor, showupIntervals);
			}
		};
	}

	@Override
	protected TreeType getTreeType() {
		// The converter is chosen for the booking tree, which is where scopes come from.
		return TreeType.BOOKING;
	}

}
