/*
 * Reads camp booking programs together with their bookings in one joined query and folds the rows
 * in memory into one CampData per program. Both public finders start from the same base query, add
 * their filters, and pass it to the row extraction. That extraction creates a camp from the first
 * row seen for a program, then adds capacity and booked counts for every booking row. The booked
 * numbers come from the participation counts cache, not from the query.
 */
package com.dorviren.clublead.server.booking.camp;

import static com.google.common.base.Preconditions.checkArgument;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ACTIVITY;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.BOOKINGS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.BOOKING_PROGRAMS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.BOOKING_PROGRAM_TYPES;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.greater;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.less;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.not;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.or;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationState;
import com.dorviren.clublead.server.booking.course.BookingProgramState;
import com.dorviren.clublead.server.booking.group.semester.SemesterKey;
import com.dorviren.clublead.server.booking.participation.BookingParticipationCountsCache;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CampProgramDAOImpl implements CampProgramDAO {

	private static final Logger log = LoggerFactory.getLogger(CampProgramDAOImpl.class);

	public CampProgramDAOImpl() {
	}

	@Override
	public CampData findCamp(BookingProgramKey bookingProgramKey) {
		// Note: The query order is important. See note in extractCampData()
		SQLQuery query = getQuery();
		// Only the program id is filtered here, so the center, type and state filters of findCamps
		// do not apply.
		query.where(BOOKING_PROGRAMS.ID, bookingProgramKey.get());
		final List<CampData> extracted = extractCampData(query);
		// Throws IllegalArgumentException when no rows match the key.
		checkArgument(!extracted.isEmpty(), String.format("No camp found for booking program key: %s", bookingProgramKey));
		// All rows share one program id, so the map holds at most one camp.
		return extracted.get(0);
	}

	@Override
	public List<CampData> findCamps(CampSearchSpecification searchSpecification) {
		// Note: The query order is important. See note in extractCampData()
		SQLQuery query = getQuery();
		query.where(BOOKING_PROGRAMS.CENTER, searchSpecification.getCenterKey().toInt());
		query.where(BOOKING_PROGRAM_TYPES.TYPE, ProgramType.CAMP.name());
		// Keeps programs that overlap the interval, boundaries included. With the interval 10 to
		// 20, a program from 15 to 25 is kept, one starting on 20 is kept, and one from 21 to 30
		// is dropped because it starts after the to-date.
		query.where(not(or(greater(BOOKING_PROGRAMS.STARTDATE, searchSpecification.getDateInterval().getToDate()),
				less(BOOKING_PROGRAMS.STOPDATE, searchSpecification.getDateInterval().getFromDate()))));
		// Cancelled bookings yield no rows, so they add no counts.
		query.whereNot(BOOKINGS.STATE, BookingState.CANCELLED);
		query.where(ACTIVITY.ACTIVITY_TYPE, ActivityType.CAMP_PROGRAM);

		if (searchSpecification.getBookingProgramTypeKey().isPresent()) {
			query.where(BOOKING_PROGRAMS.PROGRAM_TYPE_ID, searchSpecification.getBookingProgramTypeKey().get().get());
		}
		final BookingProgramParticipationState participationState = searchSpecification.getParticipationState();
		// PLANNED maps to planned programs, ACTIVE and AVAILABLE both map to active ones, and any
		// other state keeps every program that is not cancelled.
		if (participationState == BookingProgramParticipationState.PLANNED) {
			query.where(BOOKING_PROGRAMS.STATE, BookingProgramState.PLANNED);
		} else if (participationState == BookingProgramParticipationState.ACTIVE
				|| participationState == BookingProgramParticipationState.AVAILABLE) {
			query.where(BOOKING_PROGRAMS.STATE, BookingProgramState.ACTIVE);
		} else {
			query.whereNot(BOOKING_PROGRAMS.STATE, BookingProgramState.CANCELLED.name());
		}
		if (searchSpecification.getSemesterKey().isPresent()) {
			// The semester join is added only when filtering by semester.
			query.join(BOOKING_PROGRAMS.JOIN.SEMESTER);
			query.where(BOOKING_PROGRAMS.SEMESTER_ID, searchSpecification.getSemesterKey().get().get());
		}

		return extractCampData(query);
	}

	/**
	 * Joins the rows of the query in memory: one camp per booking program, with the counts of each of its bookings
	 * added in the order of the query (bookings ordered by start time).
	 */
	private List<CampData> extractCampData(final SQLQuery query) {
		// Note: The query order is important. See note for the method
		final Map<BookingProgramKey, CampData> processedCamps = Maps.newHashMap();
		query.execute(new SQLQueryCallbackAdapter() {

			@Override
			public boolean handleRow(SQLQueryRow row) {
				// The row handler always returns true.
				return extractCampData(processedCamps, row);
			}

		});

		// The list follows the HashMap's iteration order, not the start-date order of the query
		// rows.
		return Lists.newArrayList(processedCamps.values());
	}

	private SQLQuery getQuery() {
		SQLQuery query = new SQLQuery();
		query.select(BOOKING_PROGRAMS.ID);
		query.select(BOOKING_PROGRAMS.CENTER);
		query.select(BOOKING_PROGRAMS.NAME);
		query.select(BOOKING_PROGRAMS.STARTDATE);
		query.select(BOOKING_PROGRAMS.STOPDATE);
		query.select(BOOKING_PROGRAMS.STATE);
		query.select(BOOKING_PROGRAMS.CACHED_PRICE);
		query.select(BOOKING_PROGRAMS.CACHED_EARLIEST_TIME);
		query.select(BOOKING_PROGRAMS.CACHED_LATEST_TIME);
		query.select(BOOKING_PROGRAMS.SEMESTER_ID);
		query.select(BOOKING_PROGRAM_TYPES.ID);
		query.select(BOOKINGS.CENTER);
		query.select(BOOKINGS.ID);
		query.select(BOOKINGS.CLASS_CAPACITY);
		query.select(BOOKINGS.STARTTIME);
		query.select(BOOKINGS.MIN_AGE);
		query.select(BOOKINGS.MIN_AGE_STRICT);
		query.select(BOOKINGS.MAX_AGE);
		
		// Pairs each program with its bookings, giving one row per booking.
		query.joinInverse(BOOKINGS.JOIN.BOOKING_PROGRAM);
		
		query.join(BOOKINGS.JOIN.ACTIVITY);
		query.join(BOOKING_PROGRAMS.JOIN.PROGRAM_TYPE);
		
		// Within a program, rows arrive in booking start-time order, so counts are added
		// chronologically.
		query.orderBy(BOOKING_PROGRAMS.STARTDATE);
		query.orderBy(BOOKINGS.STARTTIME);
		return query;
	}

	/**
	 * Builds the camp only on its program's first row. The age restriction is therefore taken from
	 * the earliest booking by start time, and later rows only add counts.
	 */
	private boolean extractCampData(final Map<BookingProgramKey, CampData> processedCamps, SQLQueryRow row) {
		final BookingProgramKey campKey = BookingProgramKey.from(row.get(BOOKING_PROGRAMS.ID));
		final BookingKey bookingKey = BookingKey.of(row.get(BOOKINGS.CENTER), row.get(BOOKINGS.ID));
		if (!processedCamps.containsKey(campKey)) {
			final BookingProgramTypeKey programTypeKey = BookingProgramTypeKey.from(row.get(BOOKING_PROGRAM_TYPES.ID));
			final CenterKey centerKey = CenterKey.of(row.get(BOOKING_PROGRAMS.CENTER));
			final String name = row.get(BOOKING_PROGRAMS.NAME);
			final SimpleDate startDate = row.get(BOOKING_PROGRAMS.STARTDATE);
			final SimpleDate stopDate = row.get(BOOKING_PROGRAMS.STOPDATE);
			final BookingProgramState state = BookingProgramState.valueOf(row.get(BOOKING_PROGRAMS.STATE));
			final BigDecimal cachedPrice = row.get(BOOKING_PROGRAMS.CACHED_PRICE);
			final Integer cachedEarliestTime = row.get(BOOKING_PROGRAMS.CACHED_EARLIEST_TIME);
			final Integer cachedLatestTime = row.get(BOOKING_PROGRAMS.CACHED_LATEST_TIME);
			// A null cached time stays null instead of becoming a SimpleTime.
			final SimpleTime earliestTime = Optional.fromNullable(cachedEarliestTime).transform(new Function<Integer, SimpleTime>() {

				@Override
				public SimpleTime apply(Integer input) {
					return new SimpleTime(input);
				}
			}).orNull();
			final SimpleTime latestTime = Optional.fromNullable(cachedLatestTime).transform(new Function<Integer, SimpleTime>() {

				@Override
				public SimpleTime apply(Integer input) {
					return new SimpleTime(input);
				}
			}).orNull();
			final AgeRestrictionDTO ageRestriction = AgeRestrictionDTO.intervalInMonths(row.get(BOOKINGS.MIN_AGE), row.get(BOOKINGS.MIN_AGE_STRICT), row.get(BOOKINGS.MAX_AGE)).orNull();
			final SemesterKey semesterKey = Optional.fromNullable(row.<Integer>get(BOOKING_PROGRAMS.SEMESTER_ID)).transform(new Function<Integer, SemesterKey>() {

				@Override
				public SemesterKey apply(Integer semesterId) {
					return SemesterKey.from(semesterId);
				}
			}).orNull();

			processedCamps.put(campKey, new CampData(campKey, programTypeKey, centerKey, name, startDate, stopDate, state,
					cachedPrice, earliestTime, latestTime, ageRestriction, semesterKey));
		}

		Integer capacity = row.get(BOOKINGS.CLASS_CAPACITY);
		// The booking's start time is turned into a date using the booking's center.
		final SimpleDate day = new SimpleDate(row.<Long>get(BOOKINGS.STARTTIME), bookingKey.getCenterKey());
		// Only the normal list count from the transactional participation counts is used as the
		// booked number.
		int booked = BookingParticipationCountsCache.getInstance().getTransactional(bookingKey.toFederatedIntegerKey()).getOnNormalList();
		processedCamps.get(campKey).addCounts(day, capacity, booked);
		return true;
	}

}
