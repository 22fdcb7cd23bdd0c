/*
 * Reads and updates booking restriction rows through the shared SQL query builder. Each read
 * selects restriction columns plus the access group name through a left join, and one shared
 * extractor turns each row into a BookingRestrictionDTO, so every column the extractor reads must
 * be selected by each query that uses it. The two person lookups share one base query that filters
 * by person and by an overlapping time window; the booking variant adds an access group filter.
 * Restrictions ending on a given day can be fetched and then flagged with markNotified, and a
 * create request can be checked against identical stored definitions.
 */
package com.dorviren.clublead.server.booking.restriction;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingRestrictionKey;
import com.dorviren.clublead.server.booking.group.AccessGroupSimpleDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.jdbc.SQLFederatedIntegerSubKeyExtractor;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLMultipleUpdateCallback;
import dk.talnotia.eclub.util.jdbc.SQLMultipleUpdateRow;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.util.Iterator;
import java.util.List;

public class BookingRestrictionDAO implements ClubLeadDataModel {

    /**
     * Builds the date interval from the stored start and stop times in the restriction's own
     * center. A null interface type column stays null, which stands for a restriction on all
     * interfaces.
     */
    private static final SQLQueryValueExtractor<BookingRestrictionDTO> RESTRICTION_DTO_EXTRACTOR = new SQLQueryValueExtractor<BookingRestrictionDTO>() {
        @Override
        public BookingRestrictionDTO extract(SQLQueryRow row) {
            FederatedIntegerSubKey bookingRestrictionKey = row.getFederatedIntegerSubKey(BOOKING_RESTRICTIONS.CENTER, BOOKING_RESTRICTIONS.ID, BOOKING_RESTRICTIONS.SUBID);
            long startTime = row.get(BOOKING_RESTRICTIONS.START_TIME);
            long stopTime = row.get(BOOKING_RESTRICTIONS.STOP_TIME);
            SimpleDateInterval dateInterval = new SimpleDateInterval(new SimpleDate(startTime, bookingRestrictionKey.getCenter()), new SimpleDate(stopTime, bookingRestrictionKey.getCenter()));

            Integer userInterfaceTypeId = row.get(BOOKING_RESTRICTIONS.USER_INTERFACE_TYPE);
            UserInterfaceType userInterfaceType = null;
            if (userInterfaceTypeId != null) {
                userInterfaceType = UserInterfaceType.get(userInterfaceTypeId);
            }
            TimeUnit unit = TimeUnit.get(row.get(BOOKING_RESTRICTIONS.IN_ADVANCE_UNIT));
            int value = row.get(BOOKING_RESTRICTIONS.IN_ADVANCE_VALUE);
            TimeSpan inAdvanceLimit = new TimeSpan(value, unit);
            String reason = row.get(BOOKING_RESTRICTIONS.REASON);

            Integer accessGroupId = row.get(BOOKING_RESTRICTIONS.ACCESS_GROUP);
            Boolean preventAllBookings = row.get(BOOKING_RESTRICTIONS.PREVENT_ALL_BOOKINGS);

            // Rows where this column is null are read as not yet notified.
            boolean hasBookingRestrictionExpiryBeenNotified =
                    row.getOptional(BOOKING_RESTRICTIONS.HAS_EXPIRY_BEEN_NOTIFIED).or(false);

            AccessGroupSimpleDTO accessGroup = null;
            String accessGroupName = null;
            // The group name comes from the left-joined table. It is read only when the
            // restriction has an access group, because unmatched joins give a null name.
            if(accessGroupId != null) {
                accessGroupName = row.get(BOOKING_PRIVILEGE_GROUPS.NAME);
                accessGroup = new AccessGroupSimpleDTO(accessGroupId, accessGroupName);
            }
            return new BookingRestrictionDTO(BookingRestrictionKey.fromFederatedIntegerSubKey(bookingRestrictionKey), dateInterval, userInterfaceType, inAdvanceLimit,
                    reason, hasBookingRestrictionExpiryBeenNotified, accessGroup, preventAllBookings);
        }

    };

    /**
     * Returns every restriction for the person that overlaps the window and applies to the
     * interface, whatever its access group.
     */
    public List<BookingRestrictionDTO> findAllRestrictionsForPeriod(final FederatedIntegerKey personKey, UserInterfaceType userInterfaceType, long fromTime, long toTime) {
        SQLQuery query = getQueryForAllRestrictions(personKey, userInterfaceType, fromTime, toTime);
        List<BookingRestrictionDTO> restrictions = query.executeList(RESTRICTION_DTO_EXTRACTOR);
        return restrictions;
    }

    /**
     * Same base query as findAllRestrictionsForPeriod, narrowed by access group. With group 7,
     * rows with group 7 or no group are kept; with no group given, only rows without a group are
     * kept.
     */
    public List<BookingRestrictionDTO> findAllRestrictionsForBooking(final FederatedIntegerKey personKey, UserInterfaceType userInterfaceType, long fromTime, long toTime, Optional<Integer> accessGroupKey) {
        SQLQuery query = getQueryForAllRestrictions(personKey, userInterfaceType, fromTime, toTime);

        // only take unrestricted (i.e., no access group set) or restricted with access group that matches
        if(accessGroupKey.isPresent()) {
            query.where(Expressions.or(
                    Expressions.equal(BOOKING_RESTRICTIONS.ACCESS_GROUP, accessGroupKey.get()),
                    Expressions.isNull(BOOKING_RESTRICTIONS.ACCESS_GROUP)
            ));
        } else {
            query.where(Expressions.isNull(BOOKING_RESTRICTIONS.ACCESS_GROUP));
        }

        List<BookingRestrictionDTO> restrictions = query.executeList(RESTRICTION_DTO_EXTRACTOR);

        return restrictions;
    }

    /**
     * The time conditions keep any restriction that overlaps the window. A restriction stored as
     * 100..200 matches a window of 150..300 (100 <= 300 and 200 >= 150) but not 201..300.
     */
    private SQLQuery getQueryForAllRestrictions(final FederatedIntegerKey personKey, UserInterfaceType userInterfaceType, long fromTime, long toTime) {
        SQLQuery query = new SQLQuery();
        query.select(BOOKING_RESTRICTIONS.CENTER);
        query.select(BOOKING_RESTRICTIONS.ID);
        query.select(BOOKING_RESTRICTIONS.SUBID);
        query.select(BOOKING_RESTRICTIONS.START_TIME);
        query.select(BOOKING_RESTRICTIONS.STOP_TIME);
        query.select(BOOKING_RESTRICTIONS.USER_INTERFACE_TYPE);
        query.select(BOOKING_RESTRICTIONS.IN_ADVANCE_UNIT);
        query.select(BOOKING_RESTRICTIONS.IN_ADVANCE_VALUE);
        query.select(BOOKING_RESTRICTIONS.REASON);
        query.select(BOOKING_RESTRICTIONS.HAS_EXPIRY_BEEN_NOTIFIED);
        query.select(BOOKING_RESTRICTIONS.ACCESS_GROUP);
        query.select(BOOKING_RESTRICTIONS.PREVENT_ALL_BOOKINGS);
        query.select(BOOKING_PRIVILEGE_GROUPS.NAME);
        query.where(BOOKING_RESTRICTIONS.CENTER, personKey.getCenter());
        query.where(BOOKING_RESTRICTIONS.ID, personKey.getId());
        query.where(BOOKING_RESTRICTIONS.START_TIME, SQLOperator.LESS_EQUAL, toTime);
        query.where(BOOKING_RESTRICTIONS.STOP_TIME, SQLOperator.GREATER_EQUAL, fromTime);
        // With a null interface type, no interface condition is added, so restrictions for every
        // interface are returned.
        if (userInterfaceType != null) {
            if (userInterfaceType == UserInterfaceType.MOBILE_API_MEMBER) {
                // If our user interface is Mobile Member, we're treating this equivalently to WEB
                userInterfaceType = UserInterfaceType.WEB;
            }
            if (userInterfaceType == UserInterfaceType.MOBILE_API_STAFF) {
                // If our user interface is Mobile Staff, we're treating this equivalently to CLIENT
                userInterfaceType = UserInterfaceType.CLIENT;
            }

            // Rows with a null interface type apply to all interfaces, so they always match
            // alongside the mapped type.
            query.where(Expressions.or(
                    Expressions.equal(BOOKING_RESTRICTIONS.USER_INTERFACE_TYPE, userInterfaceType),
                    Expressions.isNull(BOOKING_RESTRICTIONS.USER_INTERFACE_TYPE)
            ));
        }

        // A left join keeps restrictions that have no access group; an inner join would drop them.
        SQLJoinFragment join = new SQLJoinFragment(BOOKING_PRIVILEGE_GROUPS, SQLJoinType.LEFT);
        join.where(BOOKING_PRIVILEGE_GROUPS.ID, BOOKING_RESTRICTIONS.ACCESS_GROUP);
        query.join(join);
        return query;
    }

    /**
     * Finds restrictions in the center whose stop time falls within the due date's day, measured
     * in the center's time, and that are not yet flagged as notified (null or false). The column
     * list must match what RESTRICTION_DTO_EXTRACTOR reads, since the same extractor builds the
     * results.
     */
    public List<BookingRestrictionDTO> findUnnotifiedExpiredRestrictions(final CenterKey centerKey, SimpleDate dueDate) {
        SQLQuery query = new SQLQuery();
        query.select(BOOKING_RESTRICTIONS.CENTER);
        query.select(BOOKING_RESTRICTIONS.ID);
        query.select(BOOKING_RESTRICTIONS.SUBID);
        query.select(BOOKING_RESTRICTIONS.START_TIME);
        query.select(BOOKING_RESTRICTIONS.STOP_TIME);
        query.select(BOOKING_RESTRICTIONS.USER_INTERFACE_TYPE);
        query.select(BOOKING_RESTRICTIONS.IN_ADVANCE_UNIT);
        query.select(BOOKING_RESTRICTIONS.IN_ADVANCE_VALUE);
        query.select(BOOKING_RESTRICTIONS.REASON);
        query.select(BOOKING_RESTRICTIONS.HAS_EXPIRY_BEEN_NOTIFIED);
        query.select(BOOKING_RESTRICTIONS.PREVENT_ALL_BOOKINGS);
        query.select(BOOKING_RESTRICTIONS.ACCESS_GROUP);
        query.select(BOOKING_PRIVILEGE_GROUPS.NAME);
        query.where(BOOKING_RESTRICTIONS.CENTER, centerKey);
        query.where(BOOKING_RESTRICTIONS.START_TIME, SQLOperator.LESS_EQUAL, dueDate.getEndOfDay(centerKey));
        query.where(BOOKING_RESTRICTIONS.STOP_TIME, SQLOperator.GREATER_EQUAL, dueDate.getStartOfDay(centerKey));
        query.where(BOOKING_RESTRICTIONS.STOP_TIME, SQLOperator.LESS_EQUAL, dueDate.getEndOfDay(centerKey));
        query.where(Expressions.or(
                Expressions.isNull(BOOKING_RESTRICTIONS.HAS_EXPIRY_BEEN_NOTIFIED),
                Expressions.equal(BOOKING_RESTRICTIONS.HAS_EXPIRY_BEEN_NOTIFIED, false))
        );
        SQLJoinFragment join = new SQLJoinFragment(BOOKING_PRIVILEGE_GROUPS, SQLJoinType.LEFT);
        join.where(BOOKING_PRIVILEGE_GROUPS.ID, BOOKING_RESTRICTIONS.ACCESS_GROUP);
        query.join(join);

        List<BookingRestrictionDTO> restrictions = query.executeList(RESTRICTION_DTO_EXTRACTOR);
        return restrictions;
    }

    /**
     * Sets the notified flag on each given restriction, one update row per DTO, in list order.
     */
    public void markNotified(CenterKey centerKey, List<BookingRestrictionDTO> restrictionDTOs) {
        // A null or empty list returns without touching the database.
        if (restrictionDTOs == null || restrictionDTOs.isEmpty()) {
            return;
        }

        SQLUpdate update = new SQLUpdate(BOOKING_RESTRICTIONS);
        // The iterator sits outside the callback and is consumed across repeated addParameters
        // calls, one DTO per call.
        Iterator<BookingRestrictionDTO> bookingRestrictionIterator = restrictionDTOs.iterator();
        update.executeMultiple(new SQLMultipleUpdateCallback() {
            @Override
            public Integer getExpectedUpdateCount() {
                // Each per-restriction update is expected to touch exactly one row.
                return 1;
            }

            @Override
            public boolean addParameters(SQLMultipleUpdateRow sqlUpdateRow) {
                // Returning false once the iterator is exhausted ends the batch.
                if (bookingRestrictionIterator.hasNext()) {
                    BookingRestrictionDTO dto = bookingRestrictionIterator.next();
                    sqlUpdateRow.add(BOOKING_RESTRICTIONS.HAS_EXPIRY_BEEN_NOTIFIED, true);
                    // Only rows not yet flagged match, so the flag is not rewritten on a row that
                    // is already true.
                    sqlUpdateRow.where(Expressions.or(
                            Expressions.isNull(BOOKING_RESTRICTIONS.HAS_EXPIRY_BEEN_NOTIFIED),
                            Expressions.equal(BOOKING_RESTRICTIONS.HAS_EXPIRY_BEEN_NOTIFIED, false))
                    );
                    sqlUpdateRow.where(BOOKING_RESTRICTIONS.CENTER, dto.getKey().toFederatedIntegerSubKey().getCenter());
                    sqlUpdateRow.where(BOOKING_RESTRICTIONS.ID, dto.getKey().toFederatedIntegerSubKey().getId());
                    sqlUpdateRow.where(BOOKING_RESTRICTIONS.SUBID, dto.getKey().toFederatedIntegerSubKey().getSubId());
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Returns true if the person already has a stored restriction with the same day bounds,
     * interface, in-advance unit and value, access group and prevent-all flag. The reason and the
     * notified flag are not compared. getPersonKey must be non-null, or the first key access
     * throws a NullPointerException.
     */
    public boolean hasEquivalentBookingRestrictionDefinition(BookingRestrictionCreateDTO dto) {
        SQLQuery query = new SQLQuery();
        query.select(BOOKING_RESTRICTIONS.CENTER);
        query.select(BOOKING_RESTRICTIONS.ID);
        query.select(BOOKING_RESTRICTIONS.SUBID);
        query.where(BOOKING_RESTRICTIONS.CENTER, dto.getPersonKey().getCenter());
        query.where(BOOKING_RESTRICTIONS.ID, dto.getPersonKey().getId());
        // The start bound comes from the from date's day and the stop bound from the to date's
        // day, so only a stored restriction covering exactly those days counts as equivalent.
        query.where(BOOKING_RESTRICTIONS.START_TIME, dto.getDateInterval().getFromDate().getStartOfDay(dto.getPersonKey().getCenter()));
        query.where(BOOKING_RESTRICTIONS.STOP_TIME, dto.getDateInterval().getToDate().getEndOfDay(dto.getPersonKey().getCenter()));
        // A null interface type matches only stored rows with a null type, not rows for any
        // particular interface.
        if(dto.getUserInterfaceType() != null) {
            query.where(BOOKING_RESTRICTIONS.USER_INTERFACE_TYPE, dto.getUserInterfaceType().getId());
        } else {
            query.whereNull(BOOKING_RESTRICTIONS.USER_INTERFACE_TYPE);
        }
        query.where(BOOKING_RESTRICTIONS.IN_ADVANCE_UNIT, dto.getInAdvanceLimit().getUnit().getId());
        query.where(BOOKING_RESTRICTIONS.IN_ADVANCE_VALUE, dto.getInAdvanceLimit().getValue());
        // When the DTO has no access group, this column is left out of the filter, so a stored row
        // with any group, or none, can count as equivalent.
        if(dto.getAccessGroup() != null) {
            query.where(BOOKING_RESTRICTIONS.ACCESS_GROUP, dto.getAccessGroup());
        }
        query.where(BOOKING_RESTRICTIONS.PREVENT_ALL_BOOKINGS, dto.getPreventAllBookings());


        List<FederatedIntegerSubKey> existing = query.executeList(new SQLFederatedIntegerSubKeyExtractor(
                BOOKING_RESTRICTIONS.CENTER,
                BOOKING_RESTRICTIONS.ID,
                BOOKING_RESTRICTIONS.SUBID
        ));

        // One matching row is enough; only the keys are selected because only existence is needed.
        return !existing.isEmpty();
    }
}
