/*
 * Reads staff usage rows joined to their bookings and activities for a date window, optionally
 * narrowed to one instructor, to one activity's staff groups and to this DAO's center. It turns
 * them into availability interval DTOs. Each available row is cut around the same instructor's
 * unavailable rows, and for one entry point adjacent pieces are merged afterwards.
 * eliminateBookedActivities works on such DTOs: it keeps the configured availability activity's
 * intervals, or falls back to the center's opening hours, and then subtracts the instructor's
 * other bookings. The single centerKey field supplies the booking-center filter and every
 * date/time conversion, including for rows booked at other centers.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.EndDate;
import com.dorviren.clublead.server.base.StartDate;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.ValidityPeriodList;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonExternalIdCache;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AvailableTrainingIntervalsDAO implements ClubLeadDataModel {
    private static final Logger log = LoggerFactory.getLogger(AvailableTrainingIntervalsDAO.class);

    /**
     * Used both as the booking-center filter in single-center queries and as the center for every
     * day boundary and SimpleDateTime conversion, even when rows come from other centers.
     */
    private final CenterKey centerKey;

    public AvailableTrainingIntervalsDAO(CenterKey centerKey) {
	this.centerKey = centerKey;
    }

    /**
     * Limited to bookings at this DAO's center, and all rows are cut against each other in one
     * pass. A null instructorKey returns every instructor's intervals.
     */
    public Collection<AvailableTrainingIntervalDTO> getClassesByCentreAndTimeAndPersonAvailability(Integer activityId, final StartDate startDate, final Optional<EndDate> endDate, final FederatedIntegerKey instructorKey) {
	List<RowResult> queryResult = queryAvailableIntervals(activityId, startDate, endDate, instructorKey, false);
	Collection<AvailableTrainingIntervalDTO> converted = convertTrainingIntervals(queryResult);
	return converted;
    }

    /**
     * Rows are grouped by booking center before cutting, so an unavailable row at one center never
     * splits an available row at another. The groups come from a groupingBy map, so their order in
     * the result is not fixed.
     */
    public Collection<AvailableTrainingIntervalDTO> getClassesByInstructorAndTimeAndActivity(Integer activityId, final StartDate startDate, final Optional<EndDate> endDate, final FederatedIntegerKey instructorKey) {
	List<RowResult> queryResult = queryAvailableIntervals(activityId, startDate, endDate, instructorKey, true);
	// map query result per center and split per center
	return getCenterWiseQueryResultMap(queryResult).values()
		.stream()
		.flatMap(centerResults -> convertTrainingIntervals(centerResults).stream())
		.collect(Collectors.toList());
    }
    
	/**
	 * With no activity id, no staff-group joins are made and availability comes from the activity
	 * type's flag. Each center's pieces stay sorted by instructor and start, so the merge only
	 * sees neighbours within a center.
	 */
	public Collection<AvailableTrainingIntervalDTO> getAvailableInteralsForInstructor(final StartDate startDate, final Optional<EndDate> endDate, final FederatedIntegerKey instructorKey) {
		List<RowResult> queryResult = queryAvailableIntervals(null, startDate, endDate, instructorKey, true);
		return mergeOverlappingIntervals(getCenterWiseQueryResultMap(queryResult).values()
			.stream()
			.flatMap(centerResults -> convertTrainingIntervals(centerResults).stream())
			.collect(Collectors.toList()));
	}

	/**
	 * Walks the list once and folds each interval into the last merged one when both have booking
	 * keys at the same center and it starts at or before that one's stop. For example, 10:00-11:00
	 * then 10:30-12:00 becomes 10:00-12:00, and a following 12:00-13:00 also joins because the
	 * test is inclusive. The merged interval keeps the earlier start, the larger stop and the
	 * current interval's other fields, and is available only if both were. A null list or one with
	 * fewer than two entries is returned unchanged.
	 */
	private Collection<AvailableTrainingIntervalDTO> mergeOverlappingIntervals(List<AvailableTrainingIntervalDTO> intervals) {
		if (intervals != null && intervals.size() >= 2) {
			List<AvailableTrainingIntervalDTO> mergedIntervals = new ArrayList<>();
			mergedIntervals.add(intervals.get(0));
			
			for (int i = 1; i < intervals.size(); i++) {
				final AvailableTrainingIntervalDTO currentInterval = intervals.get(i);
				final AvailableTrainingIntervalDTO lastMergedInterval = mergedIntervals.get(mergedIntervals.size()-1);
				
				
				if (currentInterval.getBookingKey().isPresent()
						&& lastMergedInterval.getBookingKey().isPresent()
						&& currentInterval.getBookingKey().get().getCenterKey().equals(lastMergedInterval.getBookingKey().get().getCenterKey())
						&& currentInterval.getStartTime() <= lastMergedInterval.getStopTime()) {
					
					final AvailableTrainingIntervalDTO mergedInterval = new AvailableTrainingIntervalDTO(
							currentInterval.getInstructorKey(),
							currentInterval.getInstructorExternalId(),
							lastMergedInterval.getStartTime(),
							Math.max(currentInterval.getStopTime(), lastMergedInterval.getStopTime()),
							currentInterval.getActivityId(),
							currentInterval.getActivityTypeId(),
							currentInterval.getBookingKey(),
							currentInterval.getBookingState(),
							currentInterval.isAvailable() && lastMergedInterval.isAvailable());
					
					mergedIntervals.set(mergedIntervals.size()-1, mergedInterval);
				} else {
					mergedIntervals.add(currentInterval);
				}
			}
			
			return mergedIntervals;
		}
		
		return intervals;
	}

    /**
     * Start is filtered as STARTTIME at or after the start of startDate's day. When endDate is
     * present, STOPTIME must fall at or before the end of that day, so a usage crossing either
     * boundary is dropped. Cancelled staff usage rows are always excluded.
     */
    private List<RowResult> queryAvailableIntervals(@Nullable Integer activityId, final StartDate startDate, final Optional<EndDate> endDate, final FederatedIntegerKey instructorKey, final boolean searchAcrossCenters) {
	Preconditions.checkNotNull(startDate);
	Preconditions.checkNotNull(endDate);

	// Besides adding the staff-group joins, this flag changes how each row's availability is
	// derived in the extractor below.
	boolean considerActivity = activityId != null;

	SQLQuery query = new SQLQuery();
	query.select(STAFF_USAGE.PERSON_CENTER);
	query.select(STAFF_USAGE.PERSON_ID);
	query.select(STAFF_USAGE.PARENT_BOOKING_ID);
	query.select(STAFF_USAGE.STARTTIME);
	query.select(STAFF_USAGE.STOPTIME);
	query.select(BOOKINGS.ACTIVITY);
	query.select(BOOKINGS.CENTER, BOOKINGS.ID);
	query.select(BOOKINGS.STATE);
	query.select(ACTIVITY.ACTIVITY_TYPE);

	// The staff configuration join is added before the staff-group join at the later branch, which
	// refers to its STAFF_GROUP_ID column.
	if (considerActivity) {
	    SQLJoinFragment joinFragment = new SQLJoinFragment(ACTIVITY_STAFF_CONFIGURATIONS, SQLJoinType.INNER);
	    joinFragment.where(ACTIVITY_STAFF_CONFIGURATIONS.ACTIVITY_ID, activityId);
	    query.join(joinFragment);
	}

	query.join(STAFF_USAGE.JOIN.SU_TO_BOOK_FK);

	SQLJoinFragment joinFragment = new SQLJoinFragment(ACTIVITY, SQLJoinType.INNER);
	joinFragment.where(ACTIVITY.ID, BOOKINGS.ACTIVITY);
	query.join(joinFragment);

	if (considerActivity) {
	    joinFragment = new SQLJoinFragment(PERSON_STAFF_GROUPS, SQLJoinType.INNER);
	    joinFragment.where(PERSON_STAFF_GROUPS.STAFF_GROUP_ID, ACTIVITY_STAFF_CONFIGURATIONS.STAFF_GROUP_ID);
	    query.join(joinFragment);
	}
	// A null instructor leaves the query open to every person.
	if (instructorKey != null) {
	    query.where(STAFF_USAGE.PERSON_CENTER, instructorKey.getCenter());
	    query.where(STAFF_USAGE.PERSON_ID, instructorKey.getId());
	}

    if (!searchAcrossCenters) {
	    query.where(STAFF_USAGE.BOOKING_CENTER, centerKey);
	}

	// Ties the staff usage person to a member of a staff group configured for the activity.
	if (considerActivity) {
	    query.where(STAFF_USAGE.PERSON_CENTER, PERSON_STAFF_GROUPS.PERSON_CENTER);
	    query.where(STAFF_USAGE.PERSON_ID, PERSON_STAFF_GROUPS.PERSON_ID);
	}
	query.whereNot(STAFF_USAGE.STATE, BookingState.CANCELLED.name());

	query.where(STAFF_USAGE.STARTTIME, SQLOperator.GREATER_EQUAL, startDate.get().getStartOfDay(centerKey));

	if (endDate.isPresent()) {
	    query.where(STAFF_USAGE.STOPTIME, SQLOperator.LESS_EQUAL, endDate.get().get().getEndOfDay(centerKey));
	}

	List<RowResult> queryResult = query.executeList(new SQLQueryValueExtractor<RowResult>() {

	    @Override
	    public RowResult extract(SQLQueryRow row) {
		FederatedIntegerKey instructorKey = new FederatedIntegerKey(row.get(STAFF_USAGE.PERSON_CENTER),
			row.get(STAFF_USAGE.PERSON_ID));
		SimpleDateTime startTime = new SimpleDateTime(row.get(STAFF_USAGE.STARTTIME), centerKey);
		SimpleDateTime stopTime = new SimpleDateTime(row.get(STAFF_USAGE.STOPTIME), centerKey);
		Integer activityId = row.get(BOOKINGS.ACTIVITY);
		Integer activityTypeId = row.get(ACTIVITY.ACTIVITY_TYPE);
		FederatedIntegerKey bookingFIK = row.getFederatedIntegerKey(BOOKINGS.CENTER, BOOKINGS.ID);
		BookingKey bookingKey = BookingKey.fromFederatedIntegerKey(bookingFIK);
		String bookingStateValue = row.get(BOOKINGS.STATE);
		// A null state column gives a null BookingState instead of calling valueOf.
		BookingState bookingState = bookingStateValue != null ? BookingState.valueOf(bookingStateValue) : null;
		// A usage with no parent booking counts as available. Without an activity filter, a known
		// activity type overrides this with that type's staff-availability flag.
		boolean isAvailable = row.get(STAFF_USAGE.PARENT_BOOKING_ID) == null;
		if (!considerActivity && activityTypeId != null) {
		    isAvailable = ActivityType.get(activityTypeId).isStaffAvailability();
		}
		return new RowResult(instructorKey, startTime, stopTime, isAvailable, activityId,
			activityTypeId, bookingKey, bookingState);
	    }
	});
	return queryResult;
    }

    /**
     * One extracted query row. Times are kept as SimpleDateTime until DTOs are built.
     */
    private class RowResult implements Comparable<RowResult> {

	private final FederatedIntegerKey instructorKey;
	private final SimpleDateTime startTime;
	private final SimpleDateTime stopTime;
	private final boolean isAvailable;

	private final Integer activityId;
	private final Integer activityTypeId;
	private final BookingKey bookingKey;
	private final BookingState bookingState;

	public RowResult(FederatedIntegerKey instructorKey, SimpleDateTime startTime, SimpleDateTime stopTime,
		boolean isAvailable, Integer activityId, Integer activityTypeId, BookingKey bookingKey, BookingState bookingState) {
	    this.stopTime = stopTime;
	    this.instructorKey = instructorKey;
	    this.startTime = startTime;
	    this.isAvailable = isAvailable;
	    this.activityId = activityId;
	    this.activityTypeId = activityTypeId;
	    this.bookingKey = bookingKey;
	    this.bookingState = bookingState;
	}

	public FederatedIntegerKey getInstructorKey() {
	    return instructorKey;
	}

	public SimpleDateTime getStartTime() {
	    return startTime;
	}

	public SimpleDateTime getStopTime() {
	    return stopTime;
	}

	public boolean isAvailable() {
	    return isAvailable;
	}

	public Integer getActivityId() {
	    return activityId;
	}

	public Integer getActivityTypeId() {
	    return activityTypeId;
	}

	public BookingKey getBookingKey() {
	    return bookingKey;
	}

	public BookingState getBookingState() {
	    return bookingState;
	}

	/**
	 * Sorts by instructor, then start time, and at equal start an available row goes first. No
	 * pair ever compares as zero.
	 */
	@Override
	public int compareTo(RowResult other) {
	    int compare = instructorKey.compareTo(other.instructorKey);
	    if (compare != 0) {
		return compare;
	    }
	    compare = startTime.compareTo(other.startTime);
	    if (compare != 0) {
		return compare;
	    }
	    // at equal start times, available rows sort first
	    if (isAvailable()) {
		return -1;
	    }
	    return 1;
	}
    }

    /**
     * Groups by the center of each row's booking key, not by the instructor's center.
     */
    private Map<CenterKey, List<RowResult>> getCenterWiseQueryResultMap(List<RowResult> queryResult) {
	return queryResult.stream().collect(Collectors.groupingBy(row -> row.bookingKey.getCenterKey()));
    }
    
    /**
     * Sorts the caller's list in place. Only available rows produce output, and unavailable rows
     * act purely as cut points. For example, available 09:00-12:00 with bookings 10:00-10:30 and
     * 11:00-11:15 yields 09:00-10:00, then 10:30-11:00, then 11:15-12:00.
     */
    private Collection<AvailableTrainingIntervalDTO> convertTrainingIntervals(List<RowResult> queryResult) {
	Collections.sort(queryResult);
	List<AvailableTrainingIntervalDTO> convertedResult = new ArrayList<>();
	for (RowResult row : queryResult) {
	    if (!row.isAvailable()) {
		continue;
	    }
	    SimpleDateTime nextStartTime = row.getStartTime();
	    RowResult nextBreakInterval;
	    do {
		// this is needed so that appointments that book overlaps do not
		// return wrong result
		nextBreakInterval = addIntervals(convertedResult, row, nextStartTime, queryResult);
		// Each cut resumes at the booking's stop, so the loop ends once no further booking stops
		// after the current start inside the row.
		if (nextBreakInterval != null) {
		    nextStartTime = nextBreakInterval.getStopTime();
		}
	    } while (nextBreakInterval != null);
	}
	return convertedResult;
    }

    /**
     * Builds one interval per opening-hours slot of the center on that date. Each is flagged not
     * available and carries no booking key, activity, type or state.
     */
    private List<AvailableTrainingIntervalDTO> findOpenHoursIfNoAvailabilityConfigured(Integer activityId,
	    FederatedIntegerKey instructorKey, SimpleDate date) {
	// Intentional: We want to show the name of the instructor so we need to
	// keep FIK until the very end.
	String instructorExternalId = PersonExternalIdCache.getInstance().get(instructorKey);

	List<AvailableTrainingIntervalDTO> openOfficeTimeIntervals = new ArrayList<>();

	CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);

	final Schedule openHours = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CENTER_OPENING_HOURS, center.getId());
	List<SimpleTimeInterval> intervals = openHours.getIntervals(date);

	for (SimpleTimeInterval timeInterval : intervals) {

	    Long startTime = new SimpleDateTime(date, timeInterval.getFrom()).getLong(centerKey);
	    Long stopTime = new SimpleDateTime(date, timeInterval.getTo()).getLong(centerKey);
	    Optional<BookingKey> bookingKey = Optional.absent();
	    AvailableTrainingIntervalDTO openHoursInterval = new AvailableTrainingIntervalDTO(instructorKey, instructorExternalId,
		    startTime, stopTime, null, null, bookingKey, null, false);
	    openOfficeTimeIntervals.add(openHoursInterval);
	}

	return openOfficeTimeIntervals;
    }

    /**
     * When instructorKey is set, other instructors' intervals are skipped. When it is null,
     * nothing is subtracted, no opening hours are added, and only intervals of the configured
     * availability activity survive.
     */
    public Collection<AvailableTrainingIntervalDTO> eliminateBookedActivities(Integer activityId,
	    Collection<AvailableTrainingIntervalDTO> convertedResult, FederatedIntegerKey instructorKey, StartDate date) {

	CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
	GeneralActivityDTO generalActivityDTO = ActivityCache.getInstance().get(activityId, center);
	
	Integer availabilityActivityId = null;
	// Only the first staff configuration is read, and an empty list leaves no availability
	// activity. A null parent key means no availability activity is configured.
	if (!generalActivityDTO.getActivityStaffConfigurations().isEmpty()) {
	    // Reads getParentActivityKey from the first staff configuration only.
	    availabilityActivityId = generalActivityDTO.getActivityStaffConfigurations().get(0).getParentActivityKey();
	}

	/* Check if availabilty configured*/
	
	List<AvailableTrainingIntervalDTO> validIntervals = new ArrayList<>();
	List<AvailableTrainingIntervalDTO> invalidIntervals = new ArrayList<>();
	
	for (AvailableTrainingIntervalDTO trainingIntervalDTO : convertedResult) {
	    if (!trainingIntervalDTO.getInstructorKey().equals(instructorKey) && instructorKey != null) {
		continue;
	    }
	    // The comparison calls equals on the interval's activity id, so intervals reaching this
	    // check need a non-null activity id.
	    if (availabilityActivityId != null && trainingIntervalDTO.getActivityId().equals(availabilityActivityId)) {
		validIntervals.add(trainingIntervalDTO);
		continue;
	    }
	    // Bookings are subtracted only for today or later dates and only for a given instructor.
	    // Intervals of the staff-availability type are never subtracted. The type id is unboxed
	    // here, so it must be non-null.
	    if (isDateTodayOrInFuture(date.get()) && instructorKey != null
		    && trainingIntervalDTO.getActivityTypeId().intValue() != ActivityType.STAFF_AVAILABILITY.getId()) {
		invalidIntervals.add(trainingIntervalDTO);
	    }
	}

	/* If there is not configurations, fill up with the opening hours */
	if (availabilityActivityId == null && instructorKey != null) {
	    validIntervals.addAll(findOpenHoursIfNoAvailabilityConfigured(activityId, instructorKey, date.get()));
	}

	/* Remove instructorBookings from intervals */
	for (AvailableTrainingIntervalDTO invalidIntervalDTO : invalidIntervals) {
	    if (instructorKey != null) {
		removeInvalidFromValid(validIntervals, invalidIntervalDTO);
	    }
	}
	
	return validIntervals;
    }

    // Algorithm:
    // for each item in valid list
    // if is complete inside delete it addapp list.
    // else if is overlaped, then use addApp and decide point break both sides.
    public void removeInvalidFromValid(List<AvailableTrainingIntervalDTO> validIntervals, AvailableTrainingIntervalDTO toRemove) {
		List<AvailableTrainingIntervalDTO> newValidities = new ArrayList<>();
		List<AvailableTrainingIntervalDTO> oldValidities = new ArrayList<>();
		for (AvailableTrainingIntervalDTO existing: validIntervals) {
			
			if (!ValidityPeriodList.includes(toRemove, existing)) {
		
				if (ValidityPeriodList.overlaps(toRemove, existing)) {
			    	// ---- clip start -----
					addClippedInterval(existing, newValidities, ValidityPeriodList.clipStart(existing, toRemove));
			    	// ---- clip end -----
					addClippedInterval(existing, newValidities, ValidityPeriodList.clipEnd(existing, toRemove));
				} else {
			    	newValidities.add(existing);
				}
		    }
			oldValidities.add(existing);
		}
		validIntervals.removeAll(oldValidities);
		validIntervals.addAll(newValidities);
    }

	/**
	 * A null clip means nothing remains on that side. Otherwise the piece copies every field of
	 * existing except the bounds.
	 */
	private void addClippedInterval(AvailableTrainingIntervalDTO existing, List<AvailableTrainingIntervalDTO> newValidities, LimitedValidity clippedTimeInterval) {
		if (clippedTimeInterval != null) {
			newValidities.add(new AvailableTrainingIntervalDTO(
				existing.getInstructorKey(), 
				existing.getInstructorExternalId(), 
				clippedTimeInterval.getValidFrom(), 
				clippedTimeInterval.getValidTo(), 
				existing.getActivityId(),
				existing.getActivityTypeId(),
				existing.getBookingKey(),
				existing.getBookingState(),
				existing.isAvailable()));
		}
	}

    /**
     * Whether a day is past is judged relative to this DAO's center.
     */
    private boolean isDateTodayOrInFuture(SimpleDate date) {
		return !date.isInThePast(centerKey);
	}

    /**
     * Emits at most one piece of the available row, from startTime up to the next cut, and returns
     * the cutting row when the available row continues past that row's stop. It returns null when
     * nothing is left to cut.
     */
    private RowResult addIntervals(List<AvailableTrainingIntervalDTO> convertedResult, final RowResult row,
	    final SimpleDateTime startTime, final List<RowResult> queryResult) {
	FederatedIntegerKey activityInstructorKey = row.getInstructorKey();

	// Intentional: We want to show the name of the instructor so we need to
	// keep FIK until the very end.
	String instructorExternalId = PersonExternalIdCache.getInstance().get(activityInstructorKey);

	RowResult nextIntervalBreak = findNextIntervalBreak(activityInstructorKey, startTime, queryResult);
	Optional<BookingKey> bookingKey = Optional.fromNullable(row.getBookingKey());
	boolean available = row.isAvailable();
	// With no booking still running after startTime, the rest of the row up to its own stop is
	// emitted.
	if (nextIntervalBreak == null) {
	    convertedResult.add(new AvailableTrainingIntervalDTO(activityInstructorKey, instructorExternalId,
		    startTime.getLong(centerKey), row.getStopTime().getLong(centerKey), row.getActivityId(),
		    row.getActivityTypeId(), bookingKey, row.getBookingState(), available));
	    return null;
	}
	SimpleDateTime stopTime = nextIntervalBreak.getStartTime();
	// A booking that starts after the row ends only caps the piece at the row's stop.
	if (stopTime.after(row.getStopTime())) {
	    stopTime = row.getStopTime();
	}
	// A booking that began before startTime and is still running pulls stopTime back to startTime,
	// so no piece is emitted for it.
	if (stopTime.compareTo(startTime) < 0) {
	    stopTime = startTime;
	}
	if (!startTime.equals(stopTime)) {
	    convertedResult.add(new AvailableTrainingIntervalDTO(activityInstructorKey, instructorExternalId,
		    startTime.getLong(centerKey), stopTime.getLong(centerKey), row.getActivityId(), row.getActivityTypeId(),
		    bookingKey, row.getBookingState(), available));
	}
	// For example, available 09:00-12:00 with a booking 08:00-09:30 emits nothing and returns the
	// booking, and the caller resumes at 09:30.
	if (row.getStopTime().after(nextIntervalBreak.getStopTime())) {
	    return nextIntervalBreak;
	}
	return null;
    }

    /**
     * Returns the earliest-starting unavailable row of this instructor that stops after startTime,
     * or null if there is none. A booking that ended by startTime is ignored, while one still
     * running is included. Among equal start times, the last one in list order wins.
     */
    private RowResult findNextIntervalBreak(final FederatedIntegerKey instructorKey, final SimpleDateTime startTime,
	    final List<RowResult> queryResult) {
	RowResult nextIntervalBreak = null;
	for (RowResult rowResult : queryResult) {
	    if (rowResult.isAvailable()) {
		continue;
	    }
	    if (!rowResult.getInstructorKey().equals(instructorKey)) {
		continue;
	    }
	    if (rowResult.getStopTime().compareTo(startTime) <= 0) {
		continue;
	    }
	    // The inclusive comparison lets a later row with the same start replace an earlier one.
	    if (nextIntervalBreak == null
		    || rowResult.getStartTime().compareTo(nextIntervalBreak.getStartTime()) <= 0) {
		nextIntervalBreak = rowResult;
	    }
	}
	return nextIntervalBreak;
    }

    public CenterKey getCenterKey() {
	return centerKey;
    }
}
