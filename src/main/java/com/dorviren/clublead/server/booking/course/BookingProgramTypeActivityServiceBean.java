/*
 * Implements the activity service on JPA. Reads and bulk deletes run named queries on
 * BookingProgramTypeActivity bound to the program type id, creation builds the entity from its
 * create DTO and persists it, and a state change loads the managed entity and sets its state,
 * which JPA writes at commit.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingProgramTypeActivityKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.core.entities.BookingProgramTypeActivity;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores the activities (with their products) of booking program types.
 */
@Stateless
public class BookingProgramTypeActivityServiceBean implements BookingProgramTypeActivityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public List<BookingProgramTypeActivity> findByBookingProgramType(BookingProgramTypeKey programTypeKey) {
        return em.createNamedQuery(BookingProgramTypeActivity.QUERY_FIND_BY_BOOKING_PROGRAM_TYPE, BookingProgramTypeActivity.class)
                .setParameter("bookingProgramTypeId", programTypeKey.get())
                .getResultList();
    }

    @Override
    public BookingProgramTypeActivity create(BookingProgramTypeActivityCreateDTO createDTO) {
        BookingProgramTypeActivity activity = new BookingProgramTypeActivity(createDTO);
        em.persist(activity);
        return activity;
    }

    @Override
    public void changeActiveState(BookingProgramTypeActivityKey key, BookingProgramTypeActivityState state) {
        // An unknown id ends in an EJBException instead of being ignored.
        BookingProgramTypeActivity activity = em.find(BookingProgramTypeActivity.class, key.get());
        if (activity == null) {
            throw new EJBException("No booking program type activity with key " + key);
        }
        // No merge is needed because the entity found is managed in this persistence context.
        activity.setState(state);
    }

    /** With no keys to keep, all the type's activities are deleted. */
    @Override
    public void deleteUnused(BookingProgramTypeKey programTypeKey, Collection<BookingProgramTypeActivityKey> keysToKeep) {
        // Branches off before the query, so the usedIds parameter is never bound to an empty list.
        if (keysToKeep.isEmpty()) {
            deleteByProgramType(programTypeKey);
            return;
        }
        // Unwraps each key to its Integer id, e.g. keys to keep 4 and 9 become [4, 9], the ids the
        // delete spares.
        List<Integer> usedIds = keysToKeep.stream().map(BookingProgramTypeActivityKey::get).collect(Collectors.toList());
        // A bulk delete bypasses the persistence context, so activities already loaded in this
        // transaction stay in it after their rows are gone.
        em.createNamedQuery(BookingProgramTypeActivity.DELETE_UNUSED)
                .setParameter("bookingProgramTypeId", programTypeKey.get())
                .setParameter("usedIds", usedIds)
                .executeUpdate();
    }

    @Override
    public void deleteByProgramType(BookingProgramTypeKey programTypeKey) {
        em.createNamedQuery(BookingProgramTypeActivity.DELETE_BY_BOOKING_PROGRAM_TYPE)
                .setParameter("bookingProgramTypeId", programTypeKey.get())
                .executeUpdate();
    }
}
