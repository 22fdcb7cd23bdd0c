/*
 * Contract for managing the levels of a booking program type: creating and editing them, moving
 * them through the active, inactive and deleted states, reordering them by rank and looking them
 * up.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.base.CommonState;
import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.core.entities.BookingProgramLevel;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

/**
 * The levels of a booking program type, ordered by rank.
 */
@Local
public interface BookingProgramLevelService {

    BookingProgramLevel create(BookingProgramLevelCreateDTO createDTO);

    BookingProgramLevel update(BookingProgramLevelUpdateDTO updateDTO);

    /**
     * In BookingProgramLevelServiceBean an already active level is returned unchanged; any other
     * level gets the rank after the type's last one.
     */
    BookingProgramLevel activate(BookingProgramLevelKey key);

    BookingProgramLevel inactivate(BookingProgramLevelKey key);

    /**
     * BookingProgramLevelServiceBean marks the level DELETED rather than removing the row.
     */
    void delete(BookingProgramLevelKey key);

    /** Moves the level one rank up and returns it. */
    BookingProgramLevel moveUp(BookingProgramLevelKey key);

    /** Moves the level one rank down and returns it. */
    BookingProgramLevel moveDown(BookingProgramLevelKey key);

    BookingProgramLevel getById(BookingProgramLevelKey key);

    /**
     * Returns a level; the bean fails with EJBException when no level has the name.
     */
    BookingProgramLevel getBookingProgramByName(String name);

    /** The type's levels in one of the states, by rank. */
    List<BookingProgramLevel> findByBookingProgramTypeAndState(BookingProgramTypeKey programTypeKey, Collection<CommonState> states);

    /** The highest rank used by the type's levels (0 when it has none). */
    int getLastRank(BookingProgramTypeKey programTypeKey);

    BookingProgramLevelDTO getDTO(BookingProgramLevel level);
}
