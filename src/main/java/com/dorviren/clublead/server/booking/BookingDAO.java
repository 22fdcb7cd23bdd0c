/*
 * Builds SQL reads and bulk updates over the bookings, staff usage and activity tables with the
 * SQLQuery and SQLUpdate builders. It turns result rows into counts, activities, person DTOs or
 * booking DTOs. Day bounds in the queries come from Functions.getStartOfDay and getEndOfDay, which
 * take the date together with each row's center column. The FullBookingResultDTO staff queries all
 * share one private where-clause builder. Because of that, the list query, the paged query and the
 * paged query's separate count query filter bookings the same way, and the page total matches the
 * rows spread over its pages.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.booking.group.StaffGroupKey;
import com.dorviren.clublead.common.base.Tuple;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.ActivityUtil;
import com.dorviren.clublead.server.booking.search.FullBookingResultCache;
import com.dorviren.clublead.server.booking.search.FullBookingResultDTO;

import dk.talnotia.eclub.base.Page;
import dk.talnotia.eclub.base.PageRequest;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.Functions;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.jdbc.AliasedIntegerExtractor;
import dk.talnotia.eclub.util.jdbc.CountValueQueryExtractor;
import dk.talnotia.eclub.util.jdbc.SQLIntegerKeyExtractor;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BookingDAO implements ClubLeadDataModel {

    private static final Logger log = LoggerFactory.getLogger(BookingDAO.class);

    /**
     * Counts the person's bookings whose start time is at or after the current server time and
     * whose state is not CANCELLED, so bookings that have already started are not counted; the
     * result is read back through the alias "open" that query.count assigns.
     */
    public int getOpenOwnedBookings(FederatedIntegerKey personKey) {
        SQLQuery query = new SQLQuery();
        query.count(BOOKINGS.CENTER, "open");
        query.where(BOOKINGS.OWNER_CENTER, personKey.getCenter());
        query.where(BOOKINGS.OWNER_ID, personKey.getId());
        query.where(Expressions.greaterOrEqual(BOOKINGS.STARTTIME, ServerTimeSource.getMillis()));
        query.where(Expressions.notEqual(BOOKINGS.STATE, BookingState.CANCELLED.name()));
        return query.executeSingle(new SQLQueryValueExtractor<Integer>() {

            @Override
            public Integer extract(SQLQueryRow row) {
                return row.getAliasedInt("open");
            }
        });
    }

    public int updateBookingColorsForActivity(Scope scope,
                                              Integer oldColorGroupId,
                                              Integer newColorGroupId,
                                              Activity topActivity,
                                              Collection<Integer> bookingCenterIds,
                                              boolean onlyFuturebookings) {
        // An empty center list returns 0 without running the update, so no IN clause with no
        // values is built.
        if (bookingCenterIds.size() == 0) {
            return 0;
        }
        SQLUpdate update = new SQLUpdate(BOOKINGS);
        update.add(BOOKINGS.COLOUR_GROUP_ID, newColorGroupId);

        update.where(BOOKINGS.ACTIVITY, topActivity.getPrimaryKey());
        update.where(BOOKINGS.COLOUR_GROUP_ID, oldColorGroupId);

        // The cutoff is the start of today in the scope's earliest time zone, so bookings that
        // began earlier today still get the new colour.
        if (onlyFuturebookings) {
            update.where(BOOKINGS.STARTTIME, SQLOperator.GREATER_EQUAL, SimpleDate.getToday(scope
                    .getEarliestTimeZone()).getStartOfDay(scope.getEarliestTimeZone()));
        }
        // Only rows that match the activity, the old colour group and one of the given centers are
        // changed; the return value is the number of rows the update changed.
        update.whereIn(BOOKINGS.CENTER, bookingCenterIds);
        return update.execute();
    }

    /**
     * Renames the top activity's bookings that still carry oldName, in the given centers, and
     * returns the number of rows changed; unlike the colour update, it also stamps LAST_MODIFIED
     * with the default clock's time.
     */
    public int updateBookingNamesForActivity(Scope scope,
                                             String oldName,
                                             String newName,
                                             Activity topActivity,
                                             Collection<Integer> bookingCenterIds,
                                             boolean onlyFuturebookings) {
        if (bookingCenterIds.isEmpty()) {
            return 0;
        }
        SQLUpdate update = new SQLUpdate(BOOKINGS);
        update.add(BOOKINGS.NAME, newName);
        update.add(BOOKINGS.LAST_MODIFIED, Clocks.defaultClock().timeMillis());

        update.where(BOOKINGS.ACTIVITY, topActivity.getPrimaryKey());
        update.where(BOOKINGS.NAME, oldName);

        // Same cutoff as the colour update: the start of today in the scope's earliest time zone.
        if (onlyFuturebookings) {
            update.where(BOOKINGS.STARTTIME, SQLOperator.GREATER_EQUAL, SimpleDate.getToday(scope
                    .getEarliestTimeZone()).getStartOfDay(scope.getEarliestTimeZone()));
        }

        update.whereIn(BOOKINGS.CENTER, bookingCenterIds);
        return update.execute();
    }

    /**
     * Has this arrangement been booked as an activity in some gym/center location.
     *
     * @param topActivityId The arrangement id.
     * @return True if the arrangement has been booked somewhere.
     */
    public boolean isActivityBooked(int topActivityId) {
        SQLQuery query = new SQLQuery();
        query.count(BOOKINGS.ACTIVITY, "c");
        query.where(BOOKINGS.ACTIVITY, topActivityId);
        // Cancelled bookings do not count, so an activity whose bookings are all cancelled reports
        // false.
        query.whereNot(BOOKINGS.STATE, BookingState.CANCELLED.name());

        Integer c = query.executeSingle(new AliasedIntegerExtractor("c"));
        // A null count is treated the same as zero.
        return c != null && c > 0;
    }

    public Activity getActivityFromBookingKey(final BookingKey bookingKey) {
        SQLQuery query = new SQLQuery();
        query.select(BOOKINGS.ACTIVITY);
        query.where(BOOKINGS.CENTER, bookingKey.getCenterKey());
        query.where(BOOKINGS.ID, bookingKey.getId());

        try {
            // Reads the activity id from the booking row and then loads the Activity entity
            // through ActivityUtil's cached home.
            Integer activityId = query.executeExactlyOne(new SQLIntegerKeyExtractor(BOOKINGS.ACTIVITY));

            return ActivityUtil.getLocalHome().findByPrimaryKey(activityId);
        } catch (ObjectNotFoundException e) {
            log.error("getActivityFromBookingKey(): Unexpected ObjectNotFoundException", e);
            throw new EJBException(e);

        } catch (IllegalStateException e) {
            throw new EJBException(
                                   new ObjectNotFoundException("No instance of BookingEntity found " + bookingKey.toString()));
        }
    }

    /**
     * Fetches all booked staff.
     *
     * @param scope Restricts by scope.
     * @param date The date to check availability for. Ie. returns all staff booked for this date.
     * @param includeFuture Return also staff booked in the future.
     * @return Returns all booked staff on the given date.
     */
    public static Collection<SimplePersonDTO> getBookedStaff(Scope scope, SimpleDate date, boolean includeFuture) {
        SQLQuery query = new SQLQuery();
        query.select(STAFF_USAGE.PERSON_CENTER);
        query.select(STAFF_USAGE.PERSON_ID);
        // The lower bound is the start of the given day for each usage's booking center; without
        // includeFuture, the upper bound at the end of that day limits results to the single day.
        query.where(Expressions.greaterOrEqual(Projections.column(STAFF_USAGE.STARTTIME),
                                               Functions.getStartOfDay(date, STAFF_USAGE.BOOKING_CENTER)));
        if (!includeFuture) {
            query.where(Expressions.lessOrEqual(Projections.column(STAFF_USAGE.STARTTIME),
                                                Functions.getEndOfDay(date, STAFF_USAGE.BOOKING_CENTER)));
        }
        query.whereIn(STAFF_USAGE.BOOKING_CENTER, scope.getAllChildCenters());
        // Only ACTIVE and PLANNED usages count; no distinct is applied, so a person with two
        // usages yields two DTOs.
        query.whereIn(STAFF_USAGE.STATE, new BookingState[]{BookingState.ACTIVE, BookingState.PLANNED});

        return query.executeList(new SQLQueryValueExtractor<SimplePersonDTO>() {

            @Override
            public SimplePersonDTO extract(SQLQueryRow row) {
                FederatedIntegerKey key = row.getFederatedIntegerKey(STAFF_USAGE.PERSON_CENTER,
                                                                     STAFF_USAGE.PERSON_ID);
                return SimplePersonDTOFactory.get(key);
            }
        });
    }

    /**
     * @param scope Restriction
     * @param staffGroupKey Only the staff members in the given staff group will be checked.
     * @param interval The date interval to check using staff availability activities.
     * @return The staff available for at least one staff availability activity during the given time frame.
     */
    public static Collection<SimplePersonDTO> getStaffAvailableInInterval(Scope scope,
                                                                          StaffGroupKey staffGroupKey,
                                                                          SimpleDateInterval interval) {
        SQLQuery query = new SQLQuery();
        // Unlike getBookedStaff, rows are made distinct, so each staff member appears once however
        // many availability slots match.
        query.selectDistinct();
        query.select(STAFF_USAGE.PERSON_CENTER);
        query.select(STAFF_USAGE.PERSON_ID);

        // The joins link staff usage to the person and to the person's staff groups, and staff
        // usage to the booking and its activity, so the group and the activity type can be
        // filtered.
        query.join(STAFF_USAGE.JOIN.SU_TO_PERSON_FK);
        query.joinInverse(PERSON_STAFF_GROUPS.JOIN.PERSON);
        query.join(STAFF_USAGE.JOIN.SU_TO_BOOK_FK);
        query.join(BOOKINGS.JOIN.ACTIVITY);

        query.whereIn(STAFF_USAGE.BOOKING_CENTER, scope.getAllChildCenters());
        query.whereIn(STAFF_USAGE.STATE, new BookingState[]{BookingState.ACTIVE, BookingState.PLANNED});
        query.where(PERSON_STAFF_GROUPS.STAFF_GROUP_ID, staffGroupKey.get());
        query.where(ACTIVITY.ACTIVITY_TYPE, ActivityType.STAFF_AVAILABILITY);

        // Both ends of the interval are inclusive: for an interval from the 3rd to the 5th, usages
        // from the start of the 3rd through the end of the 5th match, each bound taken per booking
        // center.
        query.where(Expressions.greaterOrEqual(Projections.column(STAFF_USAGE.STARTTIME),
                                               Functions.getStartOfDay(interval.getFromDate(),
                                                                       STAFF_USAGE.BOOKING_CENTER)));
        query.where(Expressions.lessOrEqual(Projections.column(STAFF_USAGE.STARTTIME),
                                            Functions.getEndOfDay(interval.getToDate(),
                                                                  STAFF_USAGE.BOOKING_CENTER)));

        return query.executeList(row -> {
            FederatedIntegerKey key = row.getFederatedIntegerKey(STAFF_USAGE.PERSON_CENTER,
                                                                 STAFF_USAGE.PERSON_ID);
            return SimplePersonDTOFactory.get(key);
        });
    }

    public static Collection<BookingDTO> getStaffBookings(FederatedIntegerKey staffKey, Scope scope, SimpleDate date,
                                                          boolean includeFuture) {
        // A null end date means no upper bound, so every booking from that day onward is returned;
        // otherwise the range is that single day. Child usages are excluded in both cases.
        if (includeFuture) {
            return getStaffBookings(staffKey, scope, date, null, false);
        } else {
            return getStaffBookings(staffKey, scope, date, date, false);
        }
    }

    public static Collection<BookingDTO> getStaffBookings(FederatedIntegerKey staffKey, Scope scope,
                                                          SimpleDate date, SimpleDate dateEnd, boolean includeChildren) {
        SQLQuery query = new SQLQuery();
        query.select(BOOKINGS.CENTER);
        query.select(BOOKINGS.ID);
        // The range starts at the booking's start time but ends at its stop time, so a booking
        // that runs past the end of dateEnd is left out.
        query.where(Expressions.greaterOrEqual(Projections.column(BOOKINGS.STARTTIME),
                                               Functions.getStartOfDay(date, BOOKINGS.CENTER)));
        if (dateEnd != null) {
            query.where(Expressions.lessOrEqual(Projections.column(BOOKINGS.STOPTIME), Functions.getEndOfDay(
                    dateEnd, BOOKINGS.CENTER)));
        }
        query.whereIn(BOOKINGS.CENTER, scope.getAllChildCenters());
        query.whereIn(BOOKINGS.STATE, new BookingState[]{BookingState.ACTIVE, BookingState.PLANNED});
        // The inverse join reaches the booking's staff usages; the conditions on this fragment
        // keep only this staff member's usages that are not CANCELLED.
        SQLJoinFragment fragment = query.joinInverse(STAFF_USAGE.JOIN.SU_TO_BOOK_FK);
        fragment.where(STAFF_USAGE.PERSON_CENTER, STAFF_USAGE.PERSON_ID, staffKey);
        fragment.whereNot(STAFF_USAGE.STATE, BookingUsageState.CANCELLED.name());
        // Usages tied to a parent booking are excluded unless includeChildren is set.
        if (!includeChildren) {
            query.whereNull(STAFF_USAGE.PARENT_BOOKING_ID);
        }

        return query.executeList(new SQLQueryValueExtractor<BookingDTO>() {

            @Override
            public BookingDTO extract(SQLQueryRow row) {
                // Each row loads its Booking entity and converts it with NO_LOAD, which means one
                // entity lookup per booking; a booking that cannot be found fails the whole list
                // with EJBException.
                FederatedIntegerKey bookingKey = row.getFederatedIntegerKey(BOOKINGS.CENTER, BOOKINGS.ID);
                try {
                    Booking booking = BookingUtil.getLocalHome().findByPrimaryKey(bookingKey);
                    return booking.getDTO(BookingStatusLoadMode.NO_LOAD);
                } catch (ObjectNotFoundException e) {
                    throw new EJBException(e);
                }
            }
        });
    }

    public List<FullBookingResultDTO> getStaffBookings(final PersonKey staffPersonKey, final Scope scope, final SimpleDateInterval dateInterval, final Collection<Integer> activityTypesId) {
        SQLQuery query = new SQLQuery();
        query.select(BOOKINGS.CENTER);
        query.select(BOOKINGS.ID);
        // The staff usage key is selected, but only the booking key is used to fetch the cached
        // FullBookingResultDTO.
        query.select(STAFF_USAGE.KEY);

        staffBookingsWithStaffWhereClause(staffPersonKey, scope,
                dateInterval.getFromDate(),
                activityTypesId,
                query);

        // The shared clause sets only lower bounds, so both start times are capped here at the end
        // of the interval's last day, each in its own center's day.
        query.where(Expressions.lessOrEqual(Projections.column(STAFF_USAGE.STARTTIME),
                Functions.getEndOfDay(dateInterval.getToDate(), STAFF_USAGE.BOOKING_CENTER)));
        query.where(Expressions.lessOrEqual(Projections.column(BOOKINGS.STARTTIME),
                Functions.getEndOfDay(dateInterval.getToDate(), BOOKINGS.CENTER)));

        // Results are ordered by booking start time.
        query.orderBy(BOOKINGS.STARTTIME);

        return query
                .executeList(row -> FullBookingResultCache.getInstance()
                        .get(row.getFederatedIntegerKey(BOOKINGS.CENTER, BOOKINGS.ID)));
    }

    /**
     * Returns one page of bookings, each paired with the staff usage key that links the staff
     * member to that booking, together with the total count for all pages.
     */
    public Page<BookingDTOWithStaff> getStaffBookingsWithStaff(final PersonKey staffPersonKey, final Scope scope, SimpleDate date, Collection<Integer> activityTypesId, PageRequest pageRequest) {
        SQLQuery query = new SQLQuery();
        query.select(BOOKINGS.CENTER);
        query.select(BOOKINGS.ID);
        query.select(STAFF_USAGE.KEY);

        staffBookingsWithStaffWhereClause(staffPersonKey, scope, date, activityTypesId, query);

        query.orderBy(BOOKINGS.STARTTIME);
        // Page numbers are zero-based: with a page size of 20, page 2 skips 40 rows and returns
        // rows 40 to 59.
        query.setOffset(pageRequest.getPageSize() * pageRequest.getPageNumber());
        query.setLimit(pageRequest.getPageSize());

        List<BookingDTOWithStaff> bookingKeyStaffUsageIdPairList = query
                .executeList(row -> {
                    FederatedIntegerKey bookingKey = row.getFederatedIntegerKey(BOOKINGS.CENTER, BOOKINGS.ID);
                    return new BookingDTOWithStaff(FullBookingResultCache.getInstance().get(bookingKey),
                                                   row.get(STAFF_USAGE.KEY));
        });

        // The total comes from a second query with the same where clause but no ordering or
        // paging, so the count covers every page.
        int totalCount = staffBookingsWithStaffCount(staffPersonKey, scope, date,
                activityTypesId);
        return new Page<>(pageRequest.getPageNumber(),
                pageRequest.getPageSize(), totalCount,
                bookingKeyStaffUsageIdPairList);
    }

    private int staffBookingsWithStaffCount(PersonKey staffPersonKey, Scope scope, SimpleDate date, Collection<Integer> activityTypesId) {
        SQLQuery countQuery = new SQLQuery();
        staffBookingsWithStaffWhereClause(staffPersonKey, scope, date, activityTypesId, countQuery);
        // Counts the BOOKINGS rows that match the filters added by the shared where clause.
        return CountValueQueryExtractor.countFor(countQuery, BOOKINGS);
    }

    /**
     * Adds lower bounds at the start of the given day to both the staff usage start and the
     * booking start, and keeps only ACTIVE bookings in the scope's centers; the callers add any
     * upper bound themselves.
     */
    private void staffBookingsWithStaffWhereClause(final PersonKey staffPersonKey, final Scope scope, final SimpleDate date, final Collection<Integer> activityTypesId, final SQLQuery query) {
        query.where(Expressions.greaterOrEqual(Projections.column(STAFF_USAGE.STARTTIME),
                Functions.getStartOfDay(date, STAFF_USAGE.BOOKING_CENTER)));
        query.where(Expressions.greaterOrEqual(Projections.column(BOOKINGS.STARTTIME),
                Functions.getStartOfDay(date, BOOKINGS.CENTER)));
        query.whereIn(BOOKINGS.CENTER, scope.getAllChildCenters());
        query.whereIn(BOOKINGS.STATE, new BookingState[]{BookingState.ACTIVE});

        SQLJoinFragment fragmentActivity = query.join(BOOKINGS.JOIN.ACTIVITY);
        // Joins each booking to its own activity row so the activity type can be filtered.
        fragmentActivity.where(BOOKINGS.ACTIVITY, ACTIVITY.ID);
        // A null or empty collection of activity types leaves the type unfiltered, so bookings of
        // every type match.
        if (activityTypesId != null && !activityTypesId.isEmpty()) {
            fragmentActivity.where(Expressions.in(ACTIVITY.ACTIVITY_TYPE, activityTypesId));
        }

        // Keeps bookings with a non-cancelled usage by this staff member; a booking with two such
        // usages produces two rows.
        SQLJoinFragment fragment = query.joinInverse(STAFF_USAGE.JOIN.SU_TO_BOOK_FK);
        fragment.where(STAFF_USAGE.PERSON_CENTER, STAFF_USAGE.PERSON_ID, staffPersonKey.toFederatedIntegerKey());
        fragment.whereNot(STAFF_USAGE.STATE, BookingUsageState.CANCELLED.name());
    }

    /**
     * Builds a BookingDTOWithStaff from a tuple: the first element is the booking key, looked up
     * in FullBookingResultCache, and the last element is the staff usage id.
     */
    private BookingDTOWithStaff map(final Tuple<FederatedIntegerKey, Void, Integer> bookingKeyStaffUsageIdPair) {
        FullBookingResultDTO fullBookingResultDTO = FullBookingResultCache.getInstance().get(bookingKeyStaffUsageIdPair.first());
        return new BookingDTOWithStaff(fullBookingResultDTO, bookingKeyStaffUsageIdPair.last());
    }
}
