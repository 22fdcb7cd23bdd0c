package com.dorviren.clublead.server.booking.course;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ACTIVITY;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.BOOKINGS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.BOOKING_PROGRAMS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.BOOKING_PROGRAM_TYPES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.STAFF_USAGE;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.group.semester.SemesterKey;
import com.dorviren.clublead.server.booking.participation.BookingParticipationCounts;
import com.dorviren.clublead.server.booking.participation.BookingParticipationCountsCache;
import com.dorviren.clublead.server.booking.recurrence.RecurrenceType;
import com.dorviren.clublead.server.booking.recurrence.WeeklyRecurrenceData;
import com.dorviren.clublead.util.jdbc.ISQLQuery;
import com.dorviren.clublead.util.jdbc.SQLUnionQuery;
import com.dorviren.clublead.util.wrapper.GenericWrapper;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.tables.Bookings;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.Weekday;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.jdbc.AliasedIntegerExtractor;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads course booking programs and their bookings. Every query here leaves out cancelled
 * bookings.
 */
public final class CourseProgramDAO
{
    private final static Logger log = LoggerFactory.getLogger(CourseProgramDAO.class);

    /**
     * Finds the courses of a center whose non-cancelled bookings start within the given date interval.
     * Each result row is one booking of a course; the rows are aggregated into one {@link CourseData}
     * per booking program.
     * 
     * @return courses by booking program key
     */
    public Map<BookingProgramKey, CourseData> findCourses(
            CenterKey centerKey,
            SimpleDateInterval courseStartDateInterval,
            Integer courseTypeId,
            Integer courseLevelId,
            AgeRestrictionDTO ageRestriction,
            Integer activityId,
            BookingProgramParticipationState participationState,
            PersonKey instructorKey,
            SemesterKey semesterKey,
            Integer outcomeResultLimit)
    {
        checkNotNull(centerKey);
        checkNotNull(courseStartDateInterval);
        // The search covers whole days for the center, from the start of the first day to the end
        // of the last, both inclusive.
        long startOfSearch = courseStartDateInterval.getFromDate().getStartOfDay(centerKey);
        long endOfSearch = courseStartDateInterval.getToDate().getEndOfDay(centerKey);
        SQLQuery query = new SQLQuery();
        defaultCourseDataQuery(query);
        
        // add pageing if requested
        if (outcomeResultLimit != null)
        {
            // The limit counts joined rows, not courses. A course's bookings can be cut off
            // partway, and a booking with two instructors uses two rows.
            query.setLimit(outcomeResultLimit);
        }
        
        // search parameters
        query.where(BOOKING_PROGRAMS.CENTER, centerKey.toInt());
        if (courseTypeId != null)
        {
            query.where(ACTIVITY.COURSE_TYPE_ID, courseTypeId);
        }
        if (courseLevelId != null)
        {
            query.where(ACTIVITY.COURSE_LEVEL_ID, courseLevelId);
        }
        if (ageRestriction != null)
        {
            // Ages are compared in months. Once a bound is given, a booking with a null age column
            // fails the comparison under SQL null rules and is excluded.
            if (ageRestriction.getMin().isPresent())
                query.where(Expressions.greaterOrEqual(BOOKINGS.MIN_AGE,
                    Integer.valueOf(ageRestriction.getMin().get().getMonths())));

            if (ageRestriction.getMax().isPresent())
                query.where(Expressions.lessOrEqual(BOOKINGS.MAX_AGE,
                    Integer.valueOf(ageRestriction.getMax().get().getMonths())));
        }
        if (activityId != null)
        {
            query.where(ACTIVITY.ID, activityId);
        }
        
        // A null state falls through to the last branch and admits every state but cancelled.
        // AVAILABLE filters the same as ACTIVE here.
        if (participationState == BookingProgramParticipationState.PLANNED)
        {
            query.where(BOOKING_PROGRAMS.STATE, BookingProgramState.PLANNED);
        }
        else if (participationState == BookingProgramParticipationState.ACTIVE || participationState == BookingProgramParticipationState.AVAILABLE)
        {
            query.where(BOOKING_PROGRAMS.STATE, BookingProgramState.ACTIVE);
        }
        else
        {
            query.whereNot(BOOKING_PROGRAMS.STATE, BookingProgramState.CANCELLED.name());
        }
        
        // The bookings must be in the requested interval:
        query.where(inInterval(BOOKINGS.STARTTIME, startOfSearch, endOfSearch));

        if (instructorKey != null)
        {
            SQLQuery instructorSubQuery = new SQLQuery();
            instructorSubQuery.select(STAFF_USAGE);
            instructorSubQuery.where(STAFF_USAGE.PERSON_CENTER, STAFF_USAGE.PERSON_ID, instructorKey.toFederatedIntegerKey());
            // inner join to bookings for time interval constraint:
            Bookings recurrence = BOOKINGS.copyForJoin(1);
            instructorSubQuery.join(STAFF_USAGE.JOIN.SU_TO_BOOK_FK.copyJoin(recurrence));
            instructorSubQuery.where(inInterval(recurrence.STARTTIME, startOfSearch, endOfSearch));
            // exclude bookings outside *this* booking program
            instructorSubQuery.where(recurrence.BOOKING_PROGRAM_ID, BOOKINGS.BOOKING_PROGRAM_ID);
            // exclude cancelled bookings:
            instructorSubQuery.whereNot(recurrence.STATE, BookingState.CANCELLED.name());
            // exclude cancelled staff usages:
            instructorSubQuery.whereNot(STAFF_USAGE.STATE, BookingState.CANCELLED.name());
            // only courses where the instructor is staffed:
            query.where(Expressions.exists(instructorSubQuery));
        }

        if (semesterKey != null)
        {
            query.where(BOOKING_PROGRAMS.SEMESTER_ID, semesterKey.get());
        }

        // do not rely on sorting here though!
        query.orderBy(BOOKINGS.STARTTIME);
        
        // Execute and build model objects
        final Map<BookingProgramKey, CourseData> courseMap = new HashMap<>();
        query.execute(new SQLQueryCallbackAdapter()
        {
            @Override
            public boolean handleRow(SQLQueryRow row)
            {
                // Returning true keeps the row loop going.
                return extractBookingData(row, courseMap); // collect in: courseMap
            }
        });

        return courseMap;
    }

    /**
     * This is shared by findCourses and findCourse. The select list must cover every column that
     * extractBookingData and createCourseData read.
     */
    private void defaultCourseDataQuery(SQLQuery query)
    {
        // fields
            query.select(BOOKINGS.CENTER);
            query.select(BOOKINGS.ID);
            query.select(BOOKINGS.CLASS_CAPACITY);
            query.select(BOOKINGS.STARTTIME);
            query.select(BOOKINGS.MIN_AGE);
            query.select(BOOKINGS.MIN_AGE_STRICT);
            query.select(BOOKINGS.MAX_AGE);
            query.select(BOOKING_PROGRAMS.ID);
            query.select(BOOKING_PROGRAMS.CENTER);
            query.select(BOOKING_PROGRAMS.NAME);
            query.select(BOOKING_PROGRAMS.STARTDATE);
            query.select(BOOKING_PROGRAMS.STOPDATE);
            query.select(BOOKING_PROGRAMS.ACTIVITY);
            query.select(BOOKING_PROGRAMS.STATE);
            query.select(STAFF_USAGE.PERSON_CENTER, STAFF_USAGE.PERSON_ID);
            query.select(ACTIVITY.COURSE_SCHEDULE_TYPE);
            query.select(ACTIVITY.LESSONS);
            query.select(BOOKING_PROGRAM_TYPES.STANDBY_LIST_SIZE);
            query.select(BOOKING_PROGRAM_TYPES.AVAILABLE_ON_WEB);
            
            // joins
            query.join(BOOKINGS.JOIN.BOOKING_PROGRAM);
            query.join(BOOKING_PROGRAMS.JOIN.ACTIVITY);
            // A left join, so a course without a program type stays, with no standby size and not
            // available on the web.
            query.leftJoin(BOOKING_PROGRAMS.JOIN.PROGRAM_TYPE);
            // This is an inner join, so courses whose activity has no course type row are left
            // out.
            query.join(ACTIVITY.JOIN.COURSE_TYPE);
            // The left join keeps bookings with no non-cancelled staff usage, and their instructor
            // columns are then null. A booking with several non-cancelled staff usages yields one row
            // per usage, so extractBookingData adds it once per instructor.
            SQLJoinFragment staffUsageJoin = query.leftJoinInverse(STAFF_USAGE.JOIN.SU_TO_BOOK_FK);
            
            // exclude cancelled staff usages:
            staffUsageJoin.where(Expressions.or(Expressions.isNull(STAFF_USAGE.STATE),
                Expressions.notEqual(STAFF_USAGE.STATE, BookingState.CANCELLED.name())));
            
            // Where Activity is COURSE_PROGRAM
            query.where(ACTIVITY.ACTIVITY_TYPE, ActivityType.COURSE_PROGRAM);
            
            // exclude cancelled bookings:
            query.whereNot(BOOKINGS.STATE, BookingState.CANCELLED.name());
    }

    private boolean extractBookingData(SQLQueryRow row, Map<BookingProgramKey, CourseData> courses)
    {
        // Get and build ID's
        BookingProgramKey courseKey = BookingProgramKey.from(row.get(BOOKING_PROGRAMS.ID));
        CenterKey centerKey = CenterKey.of(row.get(BOOKING_PROGRAMS.CENTER));
        // The first row of a program creates its CourseData; the program-level columns of later
        // rows are not read.
        if (!courses.containsKey(courseKey))
        {
            // Create new
            courses.put(courseKey, createCourseData(row, courseKey, centerKey));
        }
        CourseData courseData = courses.get(courseKey);
        // Create bookingKey
        FederatedIntegerKey bookingFik = row.getFederatedIntegerKey(BOOKINGS.CENTER, BOOKINGS.ID);
        BookingKey bookingKey = BookingKey.of(bookingFik);
        Integer capacity = row.get(BOOKINGS.CLASS_CAPACITY);
        long bookingStartTime = row.get(BOOKINGS.STARTTIME);
        PersonKey instructor = row.getPersonKey(STAFF_USAGE.PERSON_CENTER, STAFF_USAGE.PERSON_ID);
        // Counts come from the participation cache per booking, not from this query.
        BookingParticipationCounts participationCounts = BookingParticipationCountsCache.getInstance().getTransactional(bookingFik);
        // orNull leaves null where intervalInMonths yields no restriction.
        AgeRestrictionDTO ageRestrictedByBooking =
                AgeRestrictionDTO.intervalInMonths(row.get(BOOKINGS.MIN_AGE), row.get(BOOKINGS.MIN_AGE_STRICT),
                    row.get(BOOKINGS.MAX_AGE)).orNull();
        
        // Create bookings and attach to courses
        BookingData booking = new BookingData(
                bookingKey,
                courseKey,
                capacity,
                participationCounts.getOnNormalList(), bookingStartTime, instructor, ageRestrictedByBooking);
        courseData.getBookings().add(booking);
        
        // more rows to come?
        return true;
    }

    private CourseData createCourseData(SQLQueryRow row, BookingProgramKey courseKey, CenterKey centerKey)
    {
        // Courses final attributes comes from first row with this courseKey. All others should match.
        ActivityKey activityKey = ActivityKey.from(row.get(BOOKING_PROGRAMS.ACTIVITY));
        String courseName = row.get(BOOKING_PROGRAMS.NAME);
        SimpleDate courseStartDate = row.get(BOOKING_PROGRAMS.STARTDATE);
        SimpleDate courseStopDate = row.get(BOOKING_PROGRAMS.STOPDATE);
        CourseScheduleType scheduleType = CourseScheduleType.get(row.get(ACTIVITY.COURSE_SCHEDULE_TYPE));
        // The value is unboxed to int, so a null LESSONS value throws.
        int lessons = row.get(ACTIVITY.LESSONS);
        // valueOf throws on a state name with no matching constant.
        BookingProgramState state = BookingProgramState.valueOf(row.get(BOOKING_PROGRAMS.STATE));
        ArrayList<BookingData> bookings = new ArrayList<>();
        Integer standbyListSize = row.get(BOOKING_PROGRAM_TYPES.STANDBY_LIST_SIZE);
        // A null flag counts as false.
        boolean availableOnWeb = Boolean.TRUE.equals(row.get(BOOKING_PROGRAM_TYPES.AVAILABLE_ON_WEB));
        
        return new CourseData(courseKey, centerKey, courseName, activityKey, bookings, courseStartDate, courseStopDate, scheduleType, lessons, state, standbyListSize, availableOnWeb);
    }
    
    /**
     * Returns both main bookings and exception bookings for each given course key
     * 
     * @param start
     *      lower limit on the recurrence end of main bookings
     * @param courseKeys
     *      courses to include
     * @return main and exception bookings by course key
     */
    public Map<BookingProgramKey, CourseMainAndExceptions> findCourseMainAndExceptionBookings(SimpleDate start, Set<BookingProgramKey> courseKeys)
    {
        // This also keeps the query from being built with an empty IN list.
        if (courseKeys.isEmpty())
            return Maps.newHashMap(); // optimized common case
        
        ISQLQuery query = getFutureMainBookingsQuery(start, courseKeys);
        Map<BookingProgramKey, CourseMainAndExceptions> result = Maps.newHashMap();
        // Execute and build model objects
        query.execute(new SQLQueryCallbackAdapter()
        {
            @Override
            public boolean handleRow(SQLQueryRow row)
            {
                BookingProgramKey courseKey = BookingProgramKey.from(row.get(BOOKINGS.BOOKING_PROGRAM_ID));
                int center = row.get(BOOKINGS.CENTER);
                // This shadows the method parameter start; here it is the booking's start time.
                long start = row.get(BOOKINGS.STARTTIME);
                long end = row.get(BOOKINGS.STOPTIME);
                String recData = row.get(BOOKINGS.RECURRENCE_DATA);
                SimpleDate lastRecDate = row.get(BOOKINGS.RECURRENCE_END);
                SimpleTimeInterval interval = new SimpleTimeInterval(new SimpleTime(start, center), new SimpleTime(end, center));
                
                // Courses with no matching rows get no entry at all, rather than empty lists.
                if (result.containsKey(courseKey) == false)
                {
                    result.put(courseKey, new CourseMainAndExceptions(Lists.<CourseDayWithDate> newArrayList(),
                            Lists.<CourseDayWithDate> newArrayList()));
                }
                
                // Only rows with recurrence data are expanded as main bookings, and the cast
                // relies on weekly recurrence. A series repeating on Monday and Wednesday adds two
                // entries, both dated with the recurrence end date and sharing one time interval.
                if (recData != null)
                {
                    WeeklyRecurrenceData data = (WeeklyRecurrenceData) RecurrenceType.WEEKLY.parse(recData);
                    for (Weekday weekday : data.getRepeatOn())
                    {
                        result.get(courseKey).getMainBookings().add(new CourseDayWithDate(lastRecDate, weekday, interval));
                    }
                }
                else
                {
                    // A row without recurrence data is an exception, dated by its own start in the
                    // center's context.
                    SimpleDate date = new SimpleDate(start, center);
                    Weekday weekday = Weekday.get(start);
                    result.get(courseKey).getExceptionBookings().add(new CourseDayWithDate(date, weekday, interval));
                }
                
                return true;
            }
        });
        
        return result;
    }
    
    /**
     * Fetches the non-cancelled bookings of each given {@code BookingProgramKey} (i.e., a course)
     * that are in weekly recurrence and whose recurrence ends on or after the given
     * {@link SimpleDate}.
     * <p>
     * In addition the bookings that have been moved out of their recurrence and the
     * bookings that have not been in recurrence to begin with are included.
     * 
     * @param start
     *      lower bound for {@code BOOKINGS.RECURRENCE_END} values
     * @param courseKeys
     *      course/booking program keys to include
     */
    private ISQLQuery getFutureMainBookingsQuery(SimpleDate start, Set<BookingProgramKey> courseKeys)
    {
        // The keys are unwrapped to their integer ids for the IN condition.
        Set<Integer> courseKeysInt = courseKeys.stream().map(GenericWrapper::get).collect(Collectors.toSet());
        
        SQLQuery mainBookingsQuery = baseCourseRecurrenceQuery(courseKeysInt);
        mainBookingsQuery.where(BOOKINGS.RECURRENCE_TYPE, RecurrenceType.WEEKLY);
        // Weekly series that ended before start are dropped. The other two union branches have no
        // date bound, so exceptions of any date are returned.
        mainBookingsQuery.where(Expressions.greaterOrEqual(BOOKINGS.RECURRENCE_END, start));

        SQLQuery outOfRecurrenceQuery = baseCourseRecurrenceQuery(courseKeysInt);
        // outside the recurrence but part of one
        // contains the other bookings that still belong to the course/recurrence:
        outOfRecurrenceQuery.whereNotNull(BOOKINGS.MAIN_BOOKING_CENTER);
        // These are bookings linked to a main booking but no longer at their planned recurrence
        // slot.
        outOfRecurrenceQuery.where(BOOKINGS.RECURRENCE_AT_PLANNED, false);
        
        SQLQuery notInSeriesQuery = baseCourseRecurrenceQuery(courseKeysInt);
        // not in a series
        // contains bookings with no recurrence that should appear as exceptions!
        notInSeriesQuery.whereNull(BOOKINGS.MAIN_BOOKING_CENTER);
        // These are bookings neither linked to a main booking nor carrying a recurrence type.
        notInSeriesQuery.whereNull(BOOKINGS.RECURRENCE_TYPE);
        
        return new SQLUnionQuery(mainBookingsQuery, outOfRecurrenceQuery, notInSeriesQuery);
    }

    private SQLQuery baseCourseRecurrenceQuery(Set<Integer> courseIds)
    {
        SQLQuery query = new SQLQuery();
        query.whereNot(BOOKINGS.STATE, BookingState.CANCELLED.name());
        query.whereIn(BOOKINGS.BOOKING_PROGRAM_ID, courseIds);
        query.select(BOOKINGS.BOOKING_PROGRAM_ID);
        query.select(BOOKINGS.CENTER);
        query.select(BOOKINGS.RECURRENCE_DATA);
        query.select(BOOKINGS.RECURRENCE_END);
        query.select(BOOKINGS.STARTTIME);
        query.select(BOOKINGS.STOPTIME);
        return query;
    }
    
    /**
     * Get session number based by booking query
     * 
     * @param courseKey
     *      course identifier
     * @param centerKey
     *      used for query
     * @param start
     *      limit bookings up to this start time
     * @return session number with given start time
     */
    public Integer getSessionNumber(BookingProgramKey courseKey, CenterKey centerKey,  long start)
    {
        SQLQuery query = new SQLQuery();
        // This alias must match the one given to the extractor below.
        String count = "count";
        query.count(BOOKINGS, count);
        query.where(BOOKINGS.BOOKING_PROGRAM_ID, courseKey.get());
        query.where(BOOKINGS.CENTER, centerKey.toInt());
        query.whereNot(BOOKINGS.STATE, BookingState.CANCELLED.name());
        // The bound is inclusive, so the booking starting at start counts itself. With
        // non-cancelled bookings at 9:00 on three consecutive days, passing the third start time
        // returns 3. Cancelled bookings take no number, and bookings sharing a start time get the
        // same number.
        query.where(Expressions.lessOrEqual(BOOKINGS.STARTTIME, start));
        return query.executeExactlyOne(new AliasedIntegerExtractor(count));
    }
    
    /**
     * Both ends of the interval are inclusive.
     */
    private Expression inInterval(ClubLeadColumn<Long> column, long start, long end)
    {
        return Expressions.and(
                Expressions.greaterOrEqual(column, start),
                Expressions.lessOrEqual(column, end));
    }

    /**
     * Find subsequent additional bookings.
     * 
     * @param bookingProgramKey
     * @param centerKey
     * @param searchStartFrom
     *      bookings must start after this time
     * @param numOfAdditionalBookings
     *     number of first bookings requested
     * @return booking tuples in ascending order by {@code BOOKINGS.STARTTIME}
     */
    public List<BookingData> getAdditionalBookings(BookingProgramKey bookingProgramKey, CenterKey centerKey,
            long searchStartFrom, int numOfAdditionalBookings)
    {
        checkNotNull(bookingProgramKey);
        checkArgument(searchStartFrom > 0);
        checkArgument(numOfAdditionalBookings > 0);

        SQLQuery queryLimited = new SQLQuery();
        // Outer columns are selected by the inner query's aliases, so they must match the columns
        // selected below. row.get later reads them under the same aliases.
        queryLimited.select(Projections.alias(BOOKINGS.CENTER.getAlias()));
        queryLimited.select(Projections.alias(BOOKINGS.ID.getAlias()));
        queryLimited.select(Projections.alias(BOOKINGS.CLASS_CAPACITY.getAlias()));
        queryLimited.select(Projections.alias(BOOKINGS.STARTTIME.getAlias()));
        queryLimited.select(Projections.alias(BOOKINGS.BOOKING_PROGRAM_ID.getAlias()));
        queryLimited.select(Projections.alias(BOOKINGS.MIN_AGE.getAlias()));
        queryLimited.select(Projections.alias(BOOKINGS.MIN_AGE_STRICT.getAlias()));
        queryLimited.select(Projections.alias(BOOKINGS.MAX_AGE.getAlias()));
        queryLimited.select(Projections.alias(STAFF_USAGE.PERSON_CENTER.getAlias()));
        queryLimited.select(Projections.alias(STAFF_USAGE.PERSON_ID.getAlias()));

        SQLQuery query = new SQLQuery("ADD_BOOKINGS");
        // fields
        query.select(BOOKINGS.CENTER);
        query.select(BOOKINGS.ID);
        query.select(BOOKINGS.CLASS_CAPACITY);
        query.select(BOOKINGS.STARTTIME);
        query.select(BOOKINGS.BOOKING_PROGRAM_ID);
        query.select(BOOKINGS.MIN_AGE);
        query.select(BOOKINGS.MIN_AGE_STRICT);
        query.select(BOOKINGS.MAX_AGE);
        query.select(STAFF_USAGE.PERSON_CENTER, STAFF_USAGE.PERSON_ID);

        // joins
        query.join(BOOKINGS.JOIN.BOOKING_PROGRAM);
        SQLJoinFragment staffUsageJoin = query.leftJoinInverse(STAFF_USAGE.JOIN.SU_TO_BOOK_FK);
        // exclude cancelled staff usages, as findCourses does:
        staffUsageJoin.where(Expressions.or(Expressions.isNull(STAFF_USAGE.STATE),
            Expressions.notEqual(STAFF_USAGE.STATE, BookingState.CANCELLED.name())));

        // where
        query.where(BOOKING_PROGRAMS.ID, bookingProgramKey.get());
        query.where(BOOKING_PROGRAMS.CENTER, centerKey.toInt());
        // This is strictly greater, so a booking starting exactly at searchStartFrom is not
        // returned.
        query.where(Expressions.greater(BOOKINGS.STARTTIME, searchStartFrom));
        query.whereNot(BOOKINGS.STATE, BookingState.CANCELLED.name());
        query.orderBy(BOOKINGS.STARTTIME);

        queryLimited.from(query);
        // The limit is applied by the outer query over the ordered inner query, so it keeps the
        // first rows by start time. It counts rows, so a booking with two staff usages fills two
        // of the requested slots.
        queryLimited.setLimit(numOfAdditionalBookings);
        
        List<BookingData> bookings = queryLimited.executeList(new SQLQueryValueExtractor<BookingData>()
        {
            @Override
            public BookingData extract(SQLQueryRow row)
            {
                BookingProgramKey bookingProgramKey = BookingProgramKey.from(row.get(BOOKINGS.BOOKING_PROGRAM_ID));
                FederatedIntegerKey bookingFik = row.getFederatedIntegerKey(BOOKINGS.CENTER, BOOKINGS.ID);
                BookingKey bookingKey = BookingKey.of(bookingFik);
                Integer capacity = row.get(BOOKINGS.CLASS_CAPACITY);
                long bookingStartTime = row.get(BOOKINGS.STARTTIME);
                Integer instructorCenter = row.get(STAFF_USAGE.PERSON_CENTER);
                Integer instructorId = row.get(STAFF_USAGE.PERSON_ID);
                PersonKey instructor = null;
                // Both columns are null for an unstaffed booking coming from the left join.
                if (instructorCenter != null && instructorId != null)
                {
                    instructor = PersonKey.orNull(row.getFederatedIntegerKey(STAFF_USAGE.PERSON_CENTER, STAFF_USAGE.PERSON_ID));
                }

                BookingParticipationCounts participationCounts = BookingParticipationCountsCache.getInstance()
                        .getTransactional(bookingFik);

                AgeRestrictionDTO ageRestrictedByBooking =
                        AgeRestrictionDTO.intervalInMonths(
                            row.get(BOOKINGS.MIN_AGE),
                            row.get(BOOKINGS.MIN_AGE_STRICT),
                            row.get(BOOKINGS.MAX_AGE)).orNull();
                return new BookingData(bookingKey, bookingProgramKey, capacity,
                        participationCounts.getOnNormalList(), bookingStartTime, instructor, ageRestrictedByBooking);
            }
        });

        return bookings;
    }
    
    /**
     * Find booking time for the first booking of the given booking program 
     * @param bookingProgramKey 
     *      booking program who's first booking is requested
     * @return time for the first booking
     */
    public Optional<SimpleDateTime> getFirstBookingTime(BookingProgramKey bookingProgramKey)
    {
        checkNotNull(bookingProgramKey);
        
        SQLQuery query = new SQLQuery();
        query.select(BOOKINGS.STARTTIME);
        query.select(BOOKINGS.CENTER);
        // There is no center filter here, unlike getSessionNumber.
        query.where(BOOKINGS.BOOKING_PROGRAM_ID, bookingProgramKey.get());
        query.whereNot(BOOKINGS.STATE, BookingState.CANCELLED.name());
        // smallest start time means earliest
        query.orderBy(BOOKINGS.STARTTIME);
        
        return query.executeFirst(new SQLQueryValueExtractor<SimpleDateTime>()
        {
            @Override
            public SimpleDateTime extract(SQLQueryRow row)
            {
                Long startTime = row.get(BOOKINGS.STARTTIME);
                Integer center = row.get(BOOKINGS.CENTER);
                return new SimpleDateTime(startTime, center);
            }
        });
    }
    
    /**
     * Returns all booking dates for the given booking program starting from
     * given date.
     * 
     * @param from
     *      from date
     * @param courseKey
     *      to filter bookings by course
     * @return booking dates in ascending order by booking time
     */
    public List<SimpleDate> getBookingDatesByCourse(long from, BookingProgramKey courseKey)
    {
        // The lower bound is inclusive, unlike getAdditionalBookings. Two bookings on one day give
        // the same date twice, since the list is not deduplicated.
        return getBookingTimes(from, courseKey, row -> new SimpleDate(row.get(BOOKINGS.STARTTIME), row.get(BOOKINGS.CENTER)));
    }

    private <T> List<T> getBookingTimes(long from, BookingProgramKey courseKey, SQLQueryValueExtractor<T> extractor)
    {
        SQLQuery query = new SQLQuery();
        query.select(BOOKINGS.STARTTIME);
        query.select(BOOKINGS.CENTER);
        query.where(BOOKINGS.BOOKING_PROGRAM_ID, courseKey.get());
        query.where(Expressions.greaterOrEqual(BOOKINGS.STARTTIME, from));
        query.whereNot(BOOKINGS.STATE, BookingState.CANCELLED.name());
        query.orderBy(BOOKINGS.STARTTIME);
        return query.executeList(extractor);
    }

    /**
     * Nothing restricts by center, interval or program state, so a cancelled program is still
     * loaded if it has non-cancelled bookings. The result is null when no row matches, for example
     * a program with no non-cancelled course-program bookings.
     */
    public CourseData findCourse(BookingProgramKey bookingProgramKey)
    {
        SQLQuery query = new SQLQuery();
        defaultCourseDataQuery(query);

        query.where(Expressions.equal(BOOKING_PROGRAMS.ID, bookingProgramKey.get()));
        final Map<BookingProgramKey, CourseData> courseMap = new HashMap<>();
        query.execute(new SQLQueryCallbackAdapter()
        {
            @Override
            public boolean handleRow(SQLQueryRow row)
            {
                return extractBookingData(row, courseMap);
            }
        });
        return courseMap.get(bookingProgramKey); // may be null
    }
}
