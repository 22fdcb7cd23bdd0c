/*
 * Local EJB contract for persisting and querying check-in records. Records are created from a
 * CheckInDTO and found by primary key, or by person, center and scope ids, time ranges given as
 * longs, and check-out state. One query counts the people currently checked in to a center, and
 * another builds presence DTOs for a person interval.
 */
package com.dorviren.clublead.server.checkin;

import com.dorviren.clublead.server.booking.CenterPresenceDTO;

import dk.talnotia.eclub.person.PersonInterval;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.Nullable;

@Local
public interface CheckInLogEntityService {
    public List<CenterPresenceDTO<Integer>> getCenterPresences(PersonInterval interval,
            boolean unfiltered);

    /**
     * Returns the created entity, not just its key.
     */
    public CheckInLog create(CheckInDTO checkInData);

    /**
     * Returns a wildcard-typed list, so callers can read from it but cannot add CheckInLog
     * elements.
     */
    public List<? extends CheckInLog> findByPersonAndCenterAfter(int personID,
            int center,
            int scopeID,
            long fromTime);

    public List<CheckInLog> findByPersonAndCenterBetween(int personId,
            int center,
            int scopeId,
            long fromTime,
            long toTime);

    public List<CheckInLog> findByCenterBetween(int scopeId,
            long fromTime,
            long toTime);

    public List<CheckInLog> findByCenterBetweenAndNotCheckedOut(int scopeId,
            long fromTime,
            long toTime);

    public List<CheckInLog> findByPersonInInterval(int personId,
            int center,
            long fromTime,
            long toTime);

    public List<CheckInLog> findPersonNotCheckedOut(int personID, int center,
            int scopeID);

    public List<CheckInLog> findMemberNotCheckedOut(int personID, int center,
            int scopeID);

    public List<CheckInLog> findNotCheckedOutBefore(int center,
            long fromTime,
            int scopeId);

    public List<CheckInLog> findPersonNotCheckedOutInAnyCenter(int personID,
            int scopeID);

    public List<CheckInLog> findPersonGrantedAccessAndNotCheckedOutInAnyCenter(
            int personID,
            int scopeId);

    public CheckInLog findByPrimaryKey(Integer key) throws ObjectNotFoundException;

    public List<CheckInLog> findAll();

    /**
     * Returns a plain count for one center id, with no scope or time range.
     */
    public int countCurrentlyCheckedInToCenter(int centerId);

    public @Nullable CheckInLog findLastByPersonAndCenter(int personID, int center,
            int scopeID);
}
