/*
 * Bundles the criteria of one class search so it can serve as a cache key. equals and hashCode
 * cover all eleven fields, and getSpecification turns the filter fields into a booking search
 * specification. Scopes and the date interval are read separately by the caller running the
 * search.
 */
package com.dorviren.server.booking;

import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.search.BookingSearchSpecification;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleTimeIntervalList;
import dk.talnotia.eclub.time.Weekday;

import java.io.Serializable;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public class FindClassesParameterDTO implements Serializable {
    
    private static final long serialVersionUID = -6230721363480514191L;
    
    private final Set<Scope> scopes;
    private final Set<Weekday> weekdays;
    private final SimpleTimeIntervalList timeIntervalList;
    private final SimpleDateInterval dateInterval;
    private final String instructor;
    private final String instructorExternalId;
    private final Set<Integer> colorGroups;
    private final Set<Integer> activityIds;
    private final Set<Integer> activityGroupIds;
    private final Set<String> externalIds;
    private final boolean bookableViaAPI;
    
    /**
     * Stores each argument as given, with no copying or null checks, so a set must not be changed
     * once the object is used as a cache key, or lookups with equal parameters stop finding the
     * entry.
     */
    public FindClassesParameterDTO( Set<Scope> scopes, Set<Weekday> weekdays, SimpleTimeIntervalList timeIntervalList, SimpleDateInterval dateInterval,
            String instructor, String instructorExternalId, Set<Integer> colorGroups, Set<Integer> activityIds, Set<Integer> activityGroupIds, Set<String> externalIds,
            boolean bookableViaAPI ) {
        this.scopes = scopes;
        this.weekdays = weekdays;
        this.timeIntervalList = timeIntervalList;
        this.dateInterval = dateInterval;
        this.instructor = instructor;
        this.instructorExternalId = instructorExternalId;
        this.colorGroups = colorGroups;
        this.activityIds = activityIds;
        this.activityGroupIds = activityGroupIds;
        this.externalIds = externalIds;
        this.bookableViaAPI = bookableViaAPI;
    }
    
    public Set<Scope> getScopes() {
        return scopes;
    }
    
    public SimpleDateInterval getDateInterval() {
        return dateInterval;
    }
    
    /**
     * Builds a fresh specification on each call from the filter fields and turns public
     * participation on for every search. Scopes and the date interval are not put into it, because
     * the search takes them as separate arguments.
     */
    public BookingSearchSpecification getSpecification() {
        BookingSearchSpecification spec = new BookingSearchSpecification();
        spec.setConflicting( false ); // We don't want to see conflicting bookings in our search
        spec.setPublicParticipation( true );
        spec.setStates( Collections.singleton( BookingState.ACTIVE ) ); // Search for ACTIVE bookings only
        spec.setDays( weekdays );
        spec.setTimeIntervals( timeIntervalList );
        spec.setSearchingActivityKeys( activityIds );
        spec.setSearchingActivityGroupKeys( activityGroupIds );
        spec.setColourGroupIds( colorGroups );
        spec.setInstructorName( instructor );
        spec.setInstructorExternalId( instructorExternalId );
        spec.setExternalIds( externalIds );
        spec.setBookableViaAPI( bookableViaAPI );
        return spec;
    }
    
    @Override
    public boolean equals( Object o ) {
        if ( this == o )
            return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if ( o == null || getClass() != o.getClass() )
            return false;
        FindClassesParameterDTO that = (FindClassesParameterDTO) o;
        // Every field takes part, so two searches that differ only in bookableViaAPI, true versus
        // false, are separate cache keys with separate results.
        return bookableViaAPI == that.bookableViaAPI &&
                Objects.equals( scopes, that.scopes ) &&
                Objects.equals( weekdays, that.weekdays ) &&
                Objects.equals( timeIntervalList, that.timeIntervalList ) &&
                Objects.equals( dateInterval, that.dateInterval ) &&
                Objects.equals( instructor, that.instructor ) &&
                Objects.equals( instructorExternalId, that.instructorExternalId ) &&
                Objects.equals( colorGroups, that.colorGroups ) &&
                Objects.equals( activityIds, that.activityIds ) &&
                Objects.equals( activityGroupIds, that.activityGroupIds ) &&
                Objects.equals( externalIds, that.externalIds );
    }
    
    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal parameter objects land on
        // the same cache entry.
        return Objects.hash( scopes, weekdays, timeIntervalList, dateInterval, instructor, instructorExternalId, colorGroups, activityIds, activityGroupIds,
                externalIds,
                bookableViaAPI );
    }
}
