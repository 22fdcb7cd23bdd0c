/*
 * Local EJB contract for reading, creating, changing the state of and deleting the activities
 * attached to a booking program type. Every lookup and bulk delete is keyed by the program type's
 * key; only the state change takes an activity's own key.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingProgramTypeActivityKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.core.entities.BookingProgramTypeActivity;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

/**
 * The activities (with their products) a camp type offers.
 */
@Local
public interface BookingProgramTypeActivityService {

    List<BookingProgramTypeActivity> findByBookingProgramType(BookingProgramTypeKey programTypeKey);

    BookingProgramTypeActivity create(BookingProgramTypeActivityCreateDTO createDTO);

    void changeActiveState(BookingProgramTypeActivityKey key, BookingProgramTypeActivityState state);

    /** Deletes the type's activities whose keys are not among the ones to keep. */
    void deleteUnused(BookingProgramTypeKey programTypeKey, Collection<BookingProgramTypeActivityKey> keysToKeep);

    /**
     * Removes all activities of the given type in one call; deleteUnused falls back on it when
     * nothing is to be kept.
     */
    void deleteByProgramType(BookingProgramTypeKey programTypeKey);
}
