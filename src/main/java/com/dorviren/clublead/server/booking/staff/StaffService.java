package com.dorviren.clublead.server.booking.staff;

import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingDTOWithStaff;
import com.dorviren.clublead.server.booking.search.FullBookingResultDTO;

import dk.talnotia.eclub.base.Page;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonNotOfTypeStaffException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Collection;
import java.util.Set;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

/**
 * The bookings a staff person works on, and the centers a staff person has subscribed to (the
 * centers whose activities the staff person is available for).
 */
@Local
public interface StaffService {

    /**
     * One page of the bookings the staff person works on in the scope on the date, with their
     * staff, limited to the activity type ids when given.
     */
    Page<BookingDTOWithStaff> getStaffBookingsWithStaff(PersonKey staffKey, Scope scope, SimpleDate date,
            Collection<Integer> activityTypes, Long pageNumber, Integer pageSize);

    /** The bookings the staff person works on in the scope and period, limited to the activity type ids when given. */
    Collection<FullBookingResultDTO> getStaffBookings(PersonKey staffPersonKey, Scope scope, @NonNull SimpleDateInterval dateInterval,
            Collection<Integer> activityTypesId);

    /** The bookings the staff person works on in the scope from the date on. */
    Collection<BookingDTO> getFutureStaffBookings(PersonKey staffPersonKey, Scope scope, SimpleDate fromDate);

    /** Replaces the centers the staff person has subscribed to. */
    void setStaffSubscribedCenters(PersonKey personKey, Set<Scope> centers) throws PersonNotOfTypeStaffException;

    /** The centers the staff person has subscribed to. */
    Set<Scope> getStaffSubscribedCenters(PersonKey personKey);
}
