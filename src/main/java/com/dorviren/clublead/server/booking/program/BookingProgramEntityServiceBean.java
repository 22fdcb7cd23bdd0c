/*
 * Creates and queries BookingProgram entities through the injected persistence context. create
 * fills in a new program and persists it in state PLANNED. The find methods run named queries
 * keyed by center, activity, program type, semester or product name. setCachedEarliestLatestTime
 * stores the day span of a program's bookings on the entity. The bean keeps no state of its own
 * between calls.
 */
package com.dorviren.clublead.server.booking.program;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.course.BookingProgramState;
import com.dorviren.clublead.server.booking.group.semester.SemesterKey;
import com.dorviren.clublead.server.core.entities.BookingProgram;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Stores and finds booking programs (courses and camps) through the named queries of
 * {@link BookingProgram}.
 */
@Stateless
public class BookingProgramEntityServiceBean implements BookingProgramEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    /** The program with the key, or null when there is none. */
    @Override
    public BookingProgram getByKey(BookingProgramKey key) {
        // The key's raw value is the primary key.
        return em.find(BookingProgram.class, key.get());
    }

    /**
     * Creates a PLANNED program. As BookingToProgramSynchronizer calls it, the sixth argument is the
     * id of the program's activity, the seventh its capacity and the eighth its waiting list
     * capacity. The program type is set before the dates, so a camp's dates are checked.
     */
    @Override
    public BookingProgram create(CenterKey centerKey, String name, String description, SimpleDate startDate, SimpleDate endDate,
            int activityId, Integer capacity, Integer waitingListCapacity,
            @Nullable BookingProgramTypeKey bookingProgramTypeKey, @Nullable SemesterKey semesterKey) throws ClientException {
        BookingProgram program = new BookingProgram();
        program.setCenter(centerKey);
        // A missing type key leaves the program without a type id.
        program.setProgramTypeId(bookingProgramTypeKey == null ? null : bookingProgramTypeKey.get());
        program.setName(name);
        program.setDescription(description);
        program.setStartDate(startDate);
        program.setStopDate(endDate);
        program.setActivityId(activityId);
        program.setCapacity(capacity);
        program.setWaitingListCapacity(waitingListCapacity);
        // Without a semester key, the semester id is not set at all.
        if (semesterKey != null) {
            program.setSemesterId(semesterKey.get());
        }
        // Every new program starts as PLANNED, whatever the arguments.
        program.setState(BookingProgramState.PLANNED);
        // The returned program is the instance just persisted.
        em.persist(program);
        return program;
    }

    @Override
    public List<BookingProgram> findPlannedBookingProgramByCenterActivityAndDate(CenterKey centerKey, ActivityKey activityKey,
            SimpleDate date) {
        // Named parameters: the activity's key value, the center as an int, and the date as
        // getDateForDisplay gives it, bound to stopDate.
        return em.createNamedQuery(BookingProgram.QUERY_FIND_PLANNED_BY_CENTER_ACTIVITY_AND_DATE, BookingProgram.class)
                .setParameter("activityId", activityKey.get())
                .setParameter("center", centerKey.toInt())
                .setParameter("stopDate", date.getDateForDisplay())
                .getResultList();
    }

    @Override
    public Collection<BookingProgram> findByProgramType(CenterKey centerKey, BookingProgramTypeKey programTypeKey, SimpleDate date) {
        // The same bindings as the activity query, with the program type's key value in place of
        // the activity.
        return em.createNamedQuery(BookingProgram.QUERY_FIND_PLANNED_BY_CENTER_PROGRAM_TYPE_AND_DATE, BookingProgram.class)
                .setParameter("programTypeId", programTypeKey.get())
                .setParameter("center", centerKey.toInt())
                .setParameter("stopDate", date.getDateForDisplay())
                .getResultList();
    }

    @Override
    public Collection<BookingProgram> findBySemester(SemesterKey semesterKey) {
        // This query takes a positional parameter: 1 is the semester key's value.
        return em.createNamedQuery(BookingProgram.QUERY_FIND_BY_SEMESTER_ID, BookingProgram.class)
                .setParameter(1, semesterKey.get())
                .getResultList();
    }

    /**
     * Caches the earliest start and the latest stop time of day (minutes of the day) of the
     * bookings; both are cleared when there are no bookings.
     */
    @Override
    public void setCachedEarliestLatestTime(BookingProgram bookingProgram, List<Booking> bookings) {
        Integer earliest = null;
        Integer latest = null;
        for (Booking booking : bookings) {
            // Both ends are minutes since midnight of the booking's own start and stop times; e.g.
            // bookings at 09:00–10:30 and 08:15–09:00 give 540, 630, 495 and 540.
            int start = booking.getStartTime().getMinutesOfDay();
            int stop = booking.getStopTime().getMinutesOfDay();
            // A null earliest or latest is replaced by the first booking's value, after which min
            // and max take over; the example gives 495 and 630.
            earliest = earliest == null ? start : Math.min(earliest, start);
            latest = latest == null ? stop : Math.max(latest, stop);
        }
        // Only sets the two fields on the program passed in; nothing is persisted or merged here.
        bookingProgram.setCachedEarliestTime(earliest);
        bookingProgram.setCachedLatestTime(latest);
    }

    @Override
    public List<BookingProgram> findByFullCampProductAndDateBeforeStopDateAndNotCancelled(String fullCampProductName, Date stopDate) {
        // Positional parameters: 1 is the full camp product's name and 2 is the stop date.
        return em.createNamedQuery(BookingProgram.QUERY_FIND_BY_FULL_CAMP_PRODUCT_AND_DATE_BEFORE_STOP_DATE_AND_NOT_CANCELLED, BookingProgram.class)
                .setParameter(1, fullCampProductName)
                .setParameter(2, stopDate)
                .getResultList();
    }

    @Override
    public List<BookingProgram> findByActivityProductAndDateBeforeStopDateAndNotCancelled(String activityProductName, Date stopDate) {
        // Positional parameters: 1 is the activity product's name and 2 is the stop date.
        return em.createNamedQuery(BookingProgram.QUERY_FIND_BY_ACTIVITY_PRODUCT_AND_DATE_BEFORE_STOPDATE_AND_NOT_CANCELLED, BookingProgram.class)
                .setParameter(1, activityProductName)
                .setParameter(2, stopDate)
                .getResultList();
    }
}
