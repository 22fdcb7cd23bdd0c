/*
 * Records one person's presence at a center, either an attendance or a check-in, with its date,
 * start and optional stop instant, resource, card use, check-in result and usage origin. The type
 * parameter is the id type, and the constructor ties it to the matching CenterPresenceType, so
 * attend records carry FederatedIntegerKey ids and check-ins Integer ids. Times of day are
 * computed once in the constructor from the millisecond values and center id, while the center
 * itself is looked up on demand.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.checkin.CheckInResult;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonIntervalType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;

import java.io.Serializable;

public class CenterPresenceDTO<T> implements Serializable, Comparable<CenterPresenceDTO<T>> {
    private static final long serialVersionUID = -3577318398253256079L;

    private final T id;
    private final FederatedIntegerKey personKey;
    private final PersonIntervalType personIntervalType;
    private final CenterPresenceType presenceType;
    private final SimpleDate date;
    /**
     * Kept alongside startTime because compareTo sorts on these raw milliseconds rather than on
     * the SimpleTime.
     */
    private final long startTimeMillis;
    private final SimpleTime startTime;
    /**
     * Boxed so it can be null; a null here makes stopTime null as well.
     */
    private final Long stopTimeMillis;
    private final SimpleTime stopTime;
    private final ResourceDTO resource;
    private final int centerId;
    private final Boolean cardUsed;
    private final CheckInResult checkInResult;
    private final UsageOrigin usageOrigin;
    
    public CenterPresenceDTO(T id, FederatedIntegerKey personKey, PersonIntervalType personIntervalType, CenterPresenceType<T> presenceType, SimpleDate date,
            long startTimeMillis, Long stopTimeMillis, ResourceDTO resource, int centerId, Boolean cardUsed, CheckInResult checkInResult, UsageOrigin usageOrigin) {
        this.id = id;
        this.personKey = personKey;
        this.personIntervalType = personIntervalType;
        this.presenceType = presenceType;
        this.date = date;
        this.startTimeMillis = startTimeMillis;
        this.stopTimeMillis = stopTimeMillis;
        this.resource = resource;
        this.centerId = centerId;
        this.cardUsed = cardUsed;
        this.checkInResult = checkInResult;
        this.usageOrigin = usageOrigin;
        
        // Both SimpleTime values are built from the millisecond value together with centerId and
        // are fixed here rather than recomputed in the getters.
        this.startTime = new SimpleTime(startTimeMillis, centerId);
        this.stopTime = stopTimeMillis == null ? null : new SimpleTime(stopTimeMillis, centerId);
    }

    
    @Override
    public int compareTo(CenterPresenceDTO o) {
        // Sorts by date first and only then by start instant; for two presences on the same date
        // starting at 1000 and 2000 ms the result is negative, so the earlier start comes first.
        int res = this.date.compareTo(o.date);
        if (res != 0) {
            return res;
        }
        
        return Long.compare(this.startTimeMillis, o.startTimeMillis);
    }

    
    public T getId() {
        return id;
    }

    
    public FederatedIntegerKey getPersonKey() {
        return personKey;
    }

    
    public PersonIntervalType getPersonIntervalType() {
        return personIntervalType;
    }

    
    public CenterPresenceType getPresenceType() {
        return presenceType;
    }

    
    public SimpleDate getDate() {
        return date;
    }

    
    public SimpleTime getStartTime() {
        return startTime;
    }


    public SimpleTime getStopTime() {
        return stopTime;
    }


    public ResourceDTO getResource() {
        return resource;
    }

    
    public CenterInfo getCenter() {
        // Only the center id is stored; each call asks the global scope provider for the
        // CenterInfo again.
        return ScopeProvider.getGlobal().getCenter(centerId);
    }
    
    
    public CheckInResult getCheckInResult() {
        return checkInResult;
    }

    public UsageOrigin getUsageOrigin() {
        return usageOrigin;
    }
    
    public long getStartTimeMillis() {
        return this.startTimeMillis;
    }
    
    public Long getStopTimeMillis() {
        return this.stopTimeMillis;
    }
    
    public Boolean getCardUsed() {
        return cardUsed;
    }
}
