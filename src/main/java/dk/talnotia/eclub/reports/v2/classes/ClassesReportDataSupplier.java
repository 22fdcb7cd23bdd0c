/*
 * Builds the classes report from bookings, one result row per query row. getQuery selects active
 * bookings in the report scope's centres and date interval, left-joined to participations and
 * staff usages, and sums showups and no-show cancellations under two aliases. processRow turns
 * each row into a RowValueMap of grouping and data values and hands it to the processor. Rows
 * failing the date, start-time, colour-group, activity-group or showup filters return early and
 * are never passed on. The request's grouping flags decide which columns group and sort the rows,
 * while bookings and the percentage columns are derived from the summed data columns.
 */
package dk.talnotia.eclub.reports.v2.classes;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.BOOKINGS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PARTICIPATIONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.STAFF_USAGE;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.and;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.equal;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.isNotNull;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.isNull;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.notEqual;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.or;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.timestampInDateInterval;

import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.activity.ActivityCache;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupCache;
import com.dorviren.clublead.server.booking.group.ColourGroupCache;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.reports.v2.IReportColumn;
import dk.talnotia.eclub.reports.v2.IReportRowProcessor;
import dk.talnotia.eclub.reports.v2.RowValueMap;
import dk.talnotia.eclub.reports.v2.SQLReportDataSupplier;
import dk.talnotia.eclub.reports.v2.columns.DateStringColumn;
import dk.talnotia.eclub.reports.v2.columns.IntegerAverageDataColumn;
import dk.talnotia.eclub.reports.v2.columns.IntegerPercentageCalculatedColumn;
import dk.talnotia.eclub.reports.v2.columns.IntegerSumCalculatedColumn;
import dk.talnotia.eclub.reports.v2.columns.IntegerSumDataColumn;
import dk.talnotia.eclub.reports.v2.columns.PersonColumn;
import dk.talnotia.eclub.reports.v2.columns.ScopeColumn;
import dk.talnotia.eclub.reports.v2.columns.StringColumn;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.SimpleTimeIntervalList;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.projection.CaseProjection;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ClassesReportDataSupplier extends SQLReportDataSupplier {

	private static final Logger log = LoggerFactory.getLogger(ClassesReportDataSupplier.class);

	/**
	 * Aliases for the two summed CASE projections, set in getQuery and read back with
	 * getAliasedInt in processRow, so both uses must keep the same string.
	 */
	private static final String SHOWUP_COUNT = "SHOWUP_COUNT";
	private static final String ABSENTEE_COUNT = "ABSENTEE_COUNT";

	private final ScopeColumn cScope = new ScopeColumn();
	/**
	 * Built in the constructor because the date column needs the request's grouping.
	 */
	private final DateStringColumn cDate;
	private final WeekdayColumn cWeekday;
	private final StringColumn cStartTime = new StringColumn("StartTime");
	private final StringColumn cName = new StringColumn("Name");
	private final StringColumn cActivityGroup = new StringColumn("ActivityGroup");
	private final StringColumn cColourGroup = new StringColumn("ColourGroup");
	private final PersonColumn cInstructor = new PersonColumn("Instructor");
	private final IntegerSumDataColumn cClasses = new IntegerSumDataColumn("Classes");
	private final IntegerAverageDataColumn cDuration = new IntegerAverageDataColumn("Duration");
	private final IntegerSumDataColumn cCapacity = new IntegerSumDataColumn("Capacity");
	private final IntegerSumDataColumn cShowups = new IntegerSumDataColumn("Showups");
	private final IntegerSumDataColumn cAbsentees = new IntegerSumDataColumn("Absentees");
	/**
	 * Bookings is not read from the query; it is the sum of the showup and absentee columns, so
	 * other cancelled participations are not counted as bookings.
	 */
	private final IntegerSumCalculatedColumn cBookings = new IntegerSumCalculatedColumn("Bookings",
			Arrays.asList(cShowups, cAbsentees));
	/**
	 * Ratio of bookings to capacity, whereas LoadFactor below uses only showups over capacity.
	 */
	private final IntegerPercentageCalculatedColumn cBookingPercentage =
			new IntegerPercentageCalculatedColumn("BookingPercentage", cBookings, cCapacity);
	private final IntegerPercentageCalculatedColumn cShowupPercentage =
			new IntegerPercentageCalculatedColumn("ShowupPercentage", cShowups, cBookings);
	private final IntegerPercentageCalculatedColumn cLoadFactor =
			new IntegerPercentageCalculatedColumn("LoadFactor", cShowups, cCapacity);
	private final IntegerPercentageCalculatedColumn cAbsenteePercentage =
			new IntegerPercentageCalculatedColumn("AbsenteePercentage", cAbsentees, cBookings);

	/**
	 * Holds the scope, date interval, grouping flags and filters read by every method here.
	 */
	private final ClassesReportRequestDTO requestDTO;

	public ClassesReportDataSupplier(ClassesReportRequestDTO requestDTO) {
		this.requestDTO = requestDTO;
		cDate = new DateStringColumn("Date", requestDTO.getGroupedDateInterval().getGrouping());
		cWeekday = new WeekdayColumn("Weekday");
	}

	@Override
	public Scope getScope() {
		return requestDTO.getReportScope().getScope();
	}

	@Override
	public List<IReportColumn> getAllColumns() {
		// Order of this list is the column order of the report; the cast makes Arrays.asList
		// produce a List of IReportColumn rather than of the common subclass.
		return Arrays.asList((IReportColumn) cScope, cDate, cStartTime, cWeekday, cName, cActivityGroup, cColourGroup,
				cInstructor, cDuration, cClasses, cCapacity, cBookings, cBookingPercentage, cShowups, cShowupPercentage,
				cLoadFactor, cAbsentees, cAbsenteePercentage);
	}

	@Override
	public List<IReportColumn> getActiveGroupColumns() {
		// Scope is always the first group column; the others are appended in a fixed order, each
		// only when its request flag is set.
		List<IReportColumn> groupColumns = new ArrayList<IReportColumn>();

		groupColumns.add(cScope);

		if (requestDTO.getGroupedDateInterval().isGrouping())
			groupColumns.add(cDate);

		if (requestDTO.isGroupByStartTime())
			groupColumns.add(cStartTime);

		if (requestDTO.isGroupByDayType())
			groupColumns.add(cWeekday);

		if (requestDTO.isGroupByName())
			groupColumns.add(cName);

		if (requestDTO.isGroupByActivityGroup())
			groupColumns.add(cActivityGroup);

		if (requestDTO.isGroupByColourGroup())
			groupColumns.add(cColourGroup);

		if (requestDTO.isGroupByInstructor())
			groupColumns.add(cInstructor);

		return groupColumns;
	}

	@Override
	public List<IReportColumn> getSortColumns() {
		// Rows are sorted by the grouping columns in the same order they group by.
		return getActiveGroupColumns();
	}

	@Override
	protected SQLQuery getQuery() {
		SimpleDateInterval dateInterval = requestDTO.getGroupedDateInterval().getDateInterval();

		SQLQuery query = new SQLQuery();

		// Enable left joins to participations and staff usages
		query.leftJoinInverse(PARTICIPATIONS.JOIN.BOOKING);
		query.leftJoinInverse(STAFF_USAGE.JOIN.SU_TO_BOOK_FK);

		// Bookings
		query.whereIn(BOOKINGS.CENTER, requestDTO.getReportScope().getScope().getAllChildCenters());
		// The centre column is passed with the interval so the timestamp test is made against each
		// booking's own centre.
		query.where(timestampInDateInterval(BOOKINGS.STARTTIME, dateInterval, BOOKINGS.CENTER));
		query.where(BOOKINGS.STATE, BookingState.ACTIVE.name());
		// With an instructor set, only rows whose staff usage matches that person remain, so
		// bookings without a staff usage drop out.
		if (requestDTO.getInstructorKey() != null) {
			query.where(STAFF_USAGE.PERSON_CENTER, requestDTO.getInstructorKey().cmpCenter);
			query.where(STAFF_USAGE.PERSON_ID, requestDTO.getInstructorKey().cmpId);
		}
		// The null test keeps bookings with no staff usage at all, whose joined state is null,
		// while still excluding cancelled staff usages.
		query.where(or(isNull(STAFF_USAGE.STATE), notEqual(STAFF_USAGE.STATE, BookingState.CANCELLED.name())));

		// Select data columns
		query.select(BOOKINGS.CENTER);
		query.select(BOOKINGS.ID);
		query.select(BOOKINGS.NAME);
		query.select(BOOKINGS.STARTTIME);
		query.select(BOOKINGS.STOPTIME);
		query.select(BOOKINGS.CLASS_CAPACITY);
		query.select(BOOKINGS.ACTIVITY);
		query.select(BOOKINGS.COLOUR_GROUP_ID);
		query.select(STAFF_USAGE.PERSON_CENTER);
		query.select(STAFF_USAGE.PERSON_ID);

		// Showups and no-shows
		CaseProjection<Integer> ph = Projections.caseProjection(Projections.integerValue(0));
		ph.addWhen(
				and(isNotNull(PARTICIPATIONS.SHOWUP_TIME), isNull(PARTICIPATIONS.CANCELATION_TIME)),
				Projections.integerValue(1));
		query.select(Projections.sum(ph), SHOWUP_COUNT);

		// Absentees are participations cancelled with the no-show reason; every other
		// participation adds 0.
		CaseProjection<Integer> ah = Projections.caseProjection(Projections.integerValue(0));
		ah.addWhen(
				equal(PARTICIPATIONS.CANCELATION_REASON, ParticipationCancelationReason.NO_SHOW.name()),
				Projections.integerValue(1));
		query.select(Projections.sum(ah), ABSENTEE_COUNT);

		return query;
	}

	@Override
	protected void processRow(IReportRowProcessor processor, SQLQueryRow row) {
		// Values added to this map are discarded whenever a filter below returns early, so a
		// filtered booking adds nothing, not even to Classes.
		RowValueMap map = new RowValueMap();

		// Classes
		map.add(cClasses, 1);

		// Scope
		CenterInfo center = ScopeProvider
				.getGlobal()
				.getCenter((int) row.get(BOOKINGS.CENTER));
		// Maps the booking's centre to the scope group it belongs to within the report scope.
		Scope scope = requestDTO.getReportScope().findGroup(center);
		map.add(cScope, scope);

		// Duration
		long startTime = (long) row.get(BOOKINGS.STARTTIME);
		long stopTime = (long) row.get(BOOKINGS.STOPTIME);
		TimeInterval timeInterval = new TimeInterval(startTime, stopTime);
		int duration = timeInterval.getMinutes();
		map.add(cDuration, duration);

		// Start Date and Time
		SimpleDateTime startSDT = new SimpleDateTime(startTime, center.getId());

		// Date
		if (requestDTO.getGroupedDateInterval().isGrouping()) {
			// With a date grouping the start date is rounded down by that grouping, so all
			// bookings in one period share one Date value.
			map.add(cDate, startSDT.getDate().roundDown(requestDTO.getGroupedDateInterval().getGrouping()));
		}

		// Skip if not within date interval
		if (!requestDTO.getGroupedDateInterval().getDateInterval().includes(new SimpleDate(startTime, center)))
			return;

		// Check Start Time filter
		SimpleTimeIntervalList timeIntervals = requestDTO.getStartTimeIntervals();
		// A null list means no start-time filter; otherwise a booking whose start time lies in
		// none of the intervals is dropped, and when grouping by start time the interval's label
		// replaces the exact 24-hour time so all classes in one interval group together.
		if (timeIntervals != null) {
			SimpleTimeInterval startTimeInterval = timeIntervals.getContainingInterval(startSDT.getTime());
			if (startTimeInterval == null)
				return;
			if (requestDTO.isGroupByStartTime()) {
				map.add(cStartTime, startTimeInterval.toNiceString());
			}
		} else if (requestDTO.isGroupByStartTime()) {
			map.add(cStartTime, startSDT.getTime().to24HourString());
		}

		// Weekday
		map.add(cWeekday, startSDT.getDate().getWeekday());

		// Instructor
		if (requestDTO.isGroupByInstructor()) {
			FederatedIntegerKey instructor = row.getFederatedIntegerKey(STAFF_USAGE.PERSON_CENTER, STAFF_USAGE.PERSON_ID);
			map.add(cInstructor, instructor);
		}

		// Name
		if (requestDTO.isGroupByName()) {
			String bookingName = row.get(BOOKINGS.NAME);
			map.add(cName, bookingName);
		}

        // Activity
        Integer activityKey = row.get(BOOKINGS.ACTIVITY);
        // The colour and activity group filters and values apply only to bookings with an
        // activity; bookings without one pass both filters and get no group names.
        if (activityKey != null) {
            GeneralActivityDTO activityDTO = ActivityCache.getInstance().get(activityKey, center);

            // Colour group
            Integer colourGroupKey = row.get(BOOKINGS.COLOUR_GROUP_ID);
            // When a colour group filter is set, a booking without a colour group is dropped
            // unless the filter list contains null.
            if (requestDTO.getColourGroupKeys() != null && !requestDTO.getColourGroupKeys().contains(colourGroupKey)) {
                return;
            }
            if (requestDTO.isGroupByColourGroup()) {
                // Bookings without a colour group get a null name rather than a cache lookup.
                String colourGroupName = colourGroupKey != null ? ColourGroupCache.getInstance().get(colourGroupKey, center).getName() : null;
                map.add(cColourGroup, colourGroupName);
            }

            // Activity group
            Integer activityGroupKey = activityDTO.getActivityGroupKey();
            // The activity group comes from the cached activity, not from the query row, and is
            // filtered the same way as the colour group.
            if (requestDTO.getActivityGroupKeys() != null && !requestDTO.getActivityGroupKeys().contains(activityGroupKey)) {
                return;
            }
            if (requestDTO.isGroupByActivityGroup()) {
                String activityGroupName = ActivityGroupCache.getInstance().get(activityGroupKey, center).getName();
                map.add(cActivityGroup, activityGroupName);
            }
        }

		// Capacity
		Integer capacity = row.get(BOOKINGS.CLASS_CAPACITY);
		// Capacity is summed over the group, so percentages against it stay consistent for grouped
		// rows.
		map.add(cCapacity, capacity);

		// Showups & Absentees
		Integer showups = row.getAliasedInt(SHOWUP_COUNT);
		map.add(cShowups, showups);
		// The showup filter is tested against the count for this row only; rows outside the
		// allowed intervals are dropped before absentees are read.
		if (requestDTO.getShowupIntervals() != null && !requestDTO.getShowupIntervals().contains(showups))
			return;
		Integer absentees = row.getAliasedInt(ABSENTEE_COUNT);
		map.add(cAbsentees, absentees);

		// All done, finish off
		processor.processRow(map);
	}

}
