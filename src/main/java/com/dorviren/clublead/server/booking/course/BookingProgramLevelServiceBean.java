/*
 * Works on BookingProgramLevel entities through the JPA EntityManager. Every key-based operation
 * loads the level through getById and changes it with setters; the managed entity is written at
 * commit with no merge. Rank changes go through leaveRanking and swapRank, which shift or swap
 * other levels of the same type that named queries find. Deleting only sets the DELETED state, so
 * the row stays in the table.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.base.CommonState;
import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.core.entities.BookingProgramLevel;

import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The levels of booking program types. Active levels are ranked 1..n within their type without
 * gaps: a level gets the next rank when it is activated, and loses its rank (the levels after it
 * moving one up) when it is inactivated or deleted.
 */
@Stateless
public class BookingProgramLevelServiceBean implements BookingProgramLevelService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public BookingProgramLevel create(BookingProgramLevelCreateDTO createDTO) {
        // The type key is unwrapped with get(), so a create request without a type fails here;
        // state and rank are whatever the constructor sets.
        BookingProgramLevel level = new BookingProgramLevel(createDTO.getName(), createDTO.getExternalId(),
                createDTO.getBookingProgramTypeKey().get(), createDTO.getRequiredShowupPercent());
        em.persist(level);
        return level;
    }

    @Override
    public BookingProgramLevel update(BookingProgramLevelUpdateDTO updateDTO) {
        // Only the name, external id and required show-up percent change; state, rank and type
        // stay as they were.
        BookingProgramLevel level = getById(BookingProgramLevelKey.from(updateDTO.getId()));
        level.setName(updateDTO.getName());
        level.setExternalId(updateDTO.getExternalId());
        level.setRequiredShowupPercent(updateDTO.getRequiredShowupPercent());
        return level;
    }

    @Override
    public BookingProgramLevel activate(BookingProgramLevelKey key) {
        BookingProgramLevel level = getById(key);
        // Activating an active level does nothing, so it keeps its rank instead of moving to the
        // end. If the type's last rank is 3, a newly activated level gets rank 4.
        if (level.getState() != CommonState.ACTIVE) {
            level.setRank(getLastRank(BookingProgramTypeKey.from(level.getBookingProgramTypeId())) + 1);
            level.setState(CommonState.ACTIVE);
        }
        return level;
    }

    @Override
    public BookingProgramLevel inactivate(BookingProgramLevelKey key) {
        BookingProgramLevel level = getById(key);
        // leaveRanking reads the current rank, so a level that already has no rank is simply set
        // INACTIVE.
        leaveRanking(level);
        level.setState(CommonState.INACTIVE);
        return level;
    }

    @Override
    public void delete(BookingProgramLevelKey key) {
        BookingProgramLevel level = getById(key);
        leaveRanking(level);
        level.setState(CommonState.DELETED);
    }

    @Override
    public BookingProgramLevel moveUp(BookingProgramLevelKey key) {
        BookingProgramLevel level = getById(key);
        // A level without a rank, or one already at rank 1, is returned unchanged.
        if (level.getRank() != null && level.getRank() > 1) {
            swapRank(level, level.getRank() - 1);
        }
        return level;
    }

    @Override
    public BookingProgramLevel moveDown(BookingProgramLevelKey key) {
        BookingProgramLevel level = getById(key);
        if (level.getRank() != null) {
            // No upper bound is checked here: for the last level, swapRank finds no level at rank
            // + 1 and changes nothing.
            swapRank(level, level.getRank() + 1);
        }
        return level;
    }

    @Override
    public BookingProgramLevel getById(BookingProgramLevelKey key) {
        // em.find returns null for an unknown id, which is turned into an EJBException naming the
        // key.
        BookingProgramLevel level = em.find(BookingProgramLevel.class, key.get());
        if (level == null) {
            throw new EJBException("No booking program level with key " + key);
        }
        return level;
    }

    @Override
    public BookingProgramLevel getBookingProgramByName(String name) {
        List<BookingProgramLevel> levels = em.createNamedQuery(BookingProgramLevel.QUERY_GET_BY_NAME, BookingProgramLevel.class)
                .setParameter("name", name)
                .getResultList();
        if (levels.isEmpty()) {
            throw new EJBException("No booking program level named " + name);
        }
        // When several levels share the name, the first one in the query's result order is
        // returned.
        return levels.get(0);
    }

    @Override
    public List<BookingProgramLevel> findByBookingProgramTypeAndState(BookingProgramTypeKey programTypeKey, Collection<CommonState> states) {
        return em.createNamedQuery(BookingProgramLevel.QUERY_FIND_BY_TYPE_AND_STATE, BookingProgramLevel.class)
                .setParameter("bookingProgramTypeId", programTypeKey.get())
                .setParameter("states", states)
                .getResultList();
    }

    @Override
    public int getLastRank(BookingProgramTypeKey programTypeKey) {
        Number lastRank = (Number) em.createNamedQuery(BookingProgramLevel.QUERY_GET_LAST_RANK)
                .setParameter("bookingProgramTypeId", programTypeKey.get())
                .getSingleResult();
        // A null result, as when the type has no ranked level, counts as 0, so the first level
        // activated gets rank 1. The cast to Number accepts whatever numeric type the query
        // returns.
        return lastRank == null ? 0 : lastRank.intValue();
    }

    @Override
    public BookingProgramLevelDTO getDTO(BookingProgramLevel level) {
        return new BookingProgramLevelDTO(level.getId(), level.getName(), level.getExternalId(), level.getState(), level.getRank(),
                BookingProgramTypeKey.from(level.getBookingProgramTypeId()), level.getRequiredShowupPercent());
    }

    /** Takes the rank off the level and moves the levels ranked after it one up. */
    private void leaveRanking(BookingProgramLevel level) {
        Integer rank = level.getRank();
        if (rank == null) {
            return;
        }
        List<BookingProgramLevel> below = em.createNamedQuery(BookingProgramLevel.QUERY_GET_BELOW_RANK, BookingProgramLevel.class)
                .setParameter("bookingProgramTypeId", level.getBookingProgramTypeId())
                .setParameter("rank", rank)
                .getResultList();
        for (BookingProgramLevel other : below) {
            // Example with ranks 1 to 4: when rank 2 is released and the query returns the levels
            // at 3 and 4, they become 2 and 3, and the level itself ends with no rank.
            other.setRank(other.getRank() - 1);
        }
        level.setRank(null);
    }

    /** Gives the level the rank, and the level holding that rank (if any) the level's old rank. */
    private void swapRank(BookingProgramLevel level, int newRank) {
        List<BookingProgramLevel> others = em.createNamedQuery(BookingProgramLevel.QUERY_GET_WITH_RANK, BookingProgramLevel.class)
                .setParameter("bookingProgramTypeId", level.getBookingProgramTypeId())
                .setParameter("rank", newRank)
                .getResultList();
        // When no level holds the target rank, nothing changes; this keeps a move past either end
        // harmless.
        if (others.isEmpty()) {
            return;
        }
        for (BookingProgramLevel other : others) {
            // The other holders take the old rank before the level's own rank is overwritten; the
            // reverse order would give them the new rank. Moving rank 3 up sets the level at 2 to
            // 3, then this level to 2.
            other.setRank(level.getRank());
        }
        level.setRank(newRank);
    }
}
