/*
 * Creating an entry walks from the start booking to its program, then to the program's type, then
 * to the type's standby list size. It then checks the existing entries and persists a new one
 * stamped with the current time. Reading and removing work on the entity directly through the
 * entity manager. Reads use the creation-ordered named query.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.exceptions.StandbyEntryExistingSameProgramException;
import com.dorviren.clublead.server.booking.exceptions.StandbyListExceedsLimitException;
import com.dorviren.clublead.server.booking.exceptions.StandbyNotSupportedException;
import com.dorviren.clublead.server.booking.program.BookingProgramEntityService;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.server.booking.program.BookingProgramTypeEntityService;

import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The standby lists of booking programs ({@link BookingProgramStandbyEntity}). A program has a
 * standby list when its program type gives a standby list size; the list holds at most that many
 * entries, and a participant at most one.
 */
@Stateless
public class BookingProgramStandbyServiceBean implements BookingProgramStandbyService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @EJB
    private BookingProgramEntityService bookingProgramEntityService;

    @EJB
    private BookingProgramTypeEntityService bookingProgramTypeEntityService;

    /**
     * @throws StandbyNotSupportedException when the start booking belongs to no program or the program's type has no standby list
     * @throws StandbyEntryExistingSameProgramException when the participant is already on the program's standby list
     * @throws StandbyListExceedsLimitException when the standby list is full
     */
    @Override
    public void createStandbyEntry(StandByEntryCreateDTO standByEntryCreateDTO) throws ClientException {
        BookingKey startBookingKey = standByEntryCreateDTO.getStartBookingKey();
        // A native query reads only the program column of the start booking. An empty result means
        // there is no such booking, and a null value means the booking belongs to no program; both
        // are refused.
        List<?> programIds = em.createNativeQuery("SELECT BOOKING_PROGRAM_ID FROM BOOKINGS WHERE CENTER = ?1 AND ID = ?2")
                .setParameter(1, startBookingKey.getCenter())
                .setParameter(2, startBookingKey.getId())
                .getResultList();
        if (programIds.isEmpty() || programIds.get(0) == null) {
            throw new StandbyNotSupportedException(startBookingKey.format());
        }
        // The native column comes back as whatever numeric type the JDBC driver maps it to, so it
        // is read through Number.
        BookingProgramKey programKey = BookingProgramKey.from(((Number) programIds.get(0)).intValue());
        BookingProgram program = bookingProgramEntityService.getByKey(programKey);
        // Only a camp carries its type on the program; a course's type is its activity's course type.
        Integer typeId = program.getProgramTypeKey().isPresent() ? Integer.valueOf(program.getProgramTypeKey().get().get())
                : program.getActivity().isPresent() ? program.getActivity().get().getCourseTypeId().orNull() : null;
        // The type lookup runs only when a type id was found; otherwise the size stays null.
        Integer standbyListSize = typeId != null
                ? bookingProgramTypeEntityService.getByKey(BookingProgramTypeKey.from(typeId)).getStandbyListSize()
                : null;
        // A size of zero or less is treated like no size: the program has no standby list.
        if (standbyListSize == null || standbyListSize <= 0) {
            throw new StandbyNotSupportedException(program.getName());
        }

        List<BookingProgramStandbyEntity> entries = findByProgram(programKey);
        for (BookingProgramStandbyEntity entry : entries) {
            // The duplicate check runs before the size check, so a participant already on a full
            // list gets the duplicate error. That error names the start booking of the existing
            // entry.
            if (entry.getParticipantPersonKey().equals(standByEntryCreateDTO.getParticipantKey())) {
                throw new StandbyEntryExistingSameProgramException(standByEntryCreateDTO.getParticipantKey(), entry.getStartBookingKey());
            }
        }
        // Example: with a size of 3 and three entries, 3 >= 3 refuses a fourth; with two entries,
        // the new one is added.
        if (entries.size() >= standbyListSize) {
            throw new StandbyListExceedsLimitException(programKey, standbyListSize);
        }
        // The creation time taken here sets the entry's place in the ordered list.
        em.persist(new BookingProgramStandbyEntity(programKey, standByEntryCreateDTO, System.currentTimeMillis()));
    }

    @Override
    public List<BookingProgramStandby> getStandbyList(BookingProgramKey bookingProgramKey) {
        // Copies into a list of the interface type, because a list of entities cannot be returned
        // as one directly.
        return new ArrayList<>(findByProgram(bookingProgramKey));
    }

    /** @throws javax.persistence.EntityNotFoundException when there is no entry with the id */
    @Override
    public void removeParticipantFromStandbyList(Integer standbyEntityId) {
        em.remove(em.getReference(BookingProgramStandbyEntity.class, standbyEntityId));
    }

    private List<BookingProgramStandbyEntity> findByProgram(BookingProgramKey bookingProgramKey) {
        return em.createNamedQuery(BookingProgramStandbyEntity.QUERY_FIND_BY_BOOKING_PROGRAM, BookingProgramStandbyEntity.class)
                .setParameter("bookingProgramId", bookingProgramKey.get())
                .getResultList();
    }
}
