package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.booking.group.StaffGroupKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingDTOWithStaff;
import com.dorviren.clublead.server.booking.BookingWithParticipationsDTO;
import com.dorviren.clublead.server.booking.search.FullBookingResultDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Page;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonNotOfTypeStaffException;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Remote EJB interface; arguments and results are serialized on each call.
 */
@Remote
public interface StaffFacade
{
    /**
     * Uses Guava Optional, so an empty filter is Optional.absent(), not
     * java.util.Optional.empty().
     */
    public Collection<SimplePersonDTO> getAvailableStaff( 
            CenterKey centerKey, 
            Optional<StaffGroupKey> staffGroupKeyFilter,
            Optional<StaffFromMembersClipcardsDTO> staffFromMembersClipcards );
    /**
     * Takes a raw int key and Integer center ids rather than typed keys.
     */
    public boolean staffPersonHasStaffGroups(int key, Set<Integer> centerIds, PersonKey staffPersonKey);
    /**
     * This overload returns a Set, so results are deduplicated by SimplePersonDTO equality. The
     * CenterKey overload returns a Collection.
     */
    public Set<SimplePersonDTO> getAvailableStaff(ScopeKey scopeKey, StaffGroupKey staffGroup);
    /**
     * Returns a Set, so a staff person with several bookings appears once.
     */
    public Set<SimplePersonDTO> getBookedStaff(Scope scope, SimpleDate fromDate, boolean includeBookingsInStaffDraft);
    public Set<SimplePersonDTO> getStaffAvailableInInterval(
        Scope scope,
        StaffGroupKey staffGroup,
        SimpleDateInterval interval );
    /**
     * Returns the bookings for a staff person from the given date.
     */
    Collection<BookingDTO> getStaffBookings(FederatedIntegerKey staffPersonKey, Scope scope, final SimpleDate fromDate);
    /**
     * Returns the first bookings for a staff person.
     */
    Collection<BookingDTO> getStaffFirstBookings(FederatedIntegerKey staffPersonKey, Scope scope, SimpleDate date);
    /**
     * The result is keyed by these Integer center ids, and AvailableStaffDTO is queried with the
     * same ids.
     */
    AvailableStaffDTO getAvailableStaffInCenters(
            Set<Integer> centerIds, FederatedIntegerKey staffGroupKey);
    /**
     * The result is keyed by booking key; a booking with no entry yields null from
     * getAvailableStaffForBooking.
     */
    AvailableBookingStaffDTO getAvailableBookingStaff(
            List<FederatedIntegerKey> bookingKeys, FederatedIntegerKey staffGroupKey, boolean onlyPlanned);
    
    /**
     * @return bookings with participations for the staff calendar
     */
    Collection<BookingWithParticipationsDTO> getStaffBookingsForCalendar(FederatedIntegerKey staffKey);

    /**
     * 
     * @param staffPersonKey
     *            The key of the staff person.
     * @param scope
     *            The scope which the bookings belong to.
     * @param fromDate
     *            The date, from which the bookings are fetched from, including this date itself.
     * @param filter
     *            The filter of the booking query.
     * @param offset
     *            The offset to run the query from.
     * @param limit
     *            The limit to run the query from.
     * @return A {@link Page} of {@link BookingDTOWithStaff}.
     */
    Page<BookingDTOWithStaff> getStaffBookingsWithStaff(
            PersonKey staffPersonKey,
            Scope scope,
            SimpleDate fromDate,
            Collection<Integer> filter,
            Long offset,
            Integer limit);

    /**
     * Set the subscribed scope keys that this staff person is assigned to.
     * @throws PersonNotOfTypeStaffException 
     */
    public void setStaffSubscribedCenters( PersonKey staffPersonKey, @NonNull Set<ScopeKey> scopeKeys ) throws PersonNotOfTypeStaffException;

    /**
     * Fetch the subscribed scope keys that this staff person is assigned to.
     */
    public Set<ScopeKey> getStaffSubscribedCenters( PersonKey staffPersonKey );

    /**
     * Overloads getStaffBookings with a PersonKey and a date interval and returns
     * FullBookingResultDTO. The other overload takes a start date only.
     */
    Collection<FullBookingResultDTO> getStaffBookings(
            PersonKey staffPersonKey,
            Scope scope,
            SimpleDateInterval interval,
            Collection<Integer> filter);
}
