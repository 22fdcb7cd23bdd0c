package com.dorviren.clublead.server.booking.search;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Booking searches: the stored search specifications (standard searches of a scope and personal
 * searches of a person) and running a specification, a resource or a person against the bookings
 * of a period.
 */
@Local
public interface BookingSearchService {

    /** The specification with the key. */
    BookingSearchSpecification getSpecification(BookingSearchKey searchKey);

    /**
     * The standard searches defined directly on the scope.
     *
     * @param simple true when only the fields needed for a list of searches are needed
     */
    List<BookingSearchSpecification> getStandardSearches(Scope scope, boolean simple);

    /** Adds a standard search to the scope. */
    void addStandardSearch(Scope scope, BookingSearchSpecification search);

    /** Stores the changed standard search of the scope. */
    void updateStandardSearch(Scope scope, BookingSearchSpecification search);

    /** Removes the standard search with the id from the scope. */
    void removeStandardSearch(Scope scope, int searchKey);

    /** The personal searches of the person (a new, modifiable list). */
    List<BookingSearchSpecification> getPersonSearches(FederatedIntegerKey personKey);

    /** Adds a personal search to the person. */
    void addPersonSearch(FederatedIntegerKey personKey, BookingSearchSpecification search);

    /** Adds a personal search to the person and returns the id it was given. */
    int addPersonSearchWithID(FederatedIntegerKey personKey, BookingSearchSpecification search);

    /** Stores the changed personal search of the person. */
    void updatePersonSearch(FederatedIntegerKey personKey, BookingSearchSpecification search);

    /** Removes the personal search with the id from the person. */
    void removePersonSearch(FederatedIntegerKey personKey, int searchKey);

    /**
     * The bookings in the scopes and period that match the specification.
     *
     * @param excludeAlreadyStarted true to leave out bookings that have started
     * @param maxBookings the largest number of bookings to return, or null for no limit
     */
    List<Booking> search(BookingSearchSpecification specification, Collection<? extends Scope> scopes,
            SimpleDateInterval dateInterval, boolean excludeAlreadyStarted, @Nullable Integer maxBookings);

    /** The bookings of the center in the time interval that match the specification, at most maxBookings when given. */
    List<Booking> search(BookingSearchSpecification specification, CenterInfo center, TimeInterval timeInterval,
            @Nullable Integer maxBookings);

    /** The bookings that use the resource in the period, as the calendar mode selects them. */
    List<Booking> search(ResourceDTO resource, SimpleDateInterval dateInterval, BookingCalendarMode mode);

    /** The bookings the person takes part in (or works on) in the period. */
    List<Booking> search(FederatedIntegerKey personKey, SimpleDateInterval dateInterval);

    /** As the first search, returning only the keys of the bookings. */
    List<FederatedIntegerKey> executeSearchKeys(BookingSearchSpecification specification, Collection<? extends Scope> scopes,
            SimpleDateInterval dateInterval, boolean excludeAlreadyStarted, @Nullable Integer maxBookings);
}
