/*
 * Declares the local EJB contract for booking program entities: fetching one by key, creating one,
 * and finding programs by center with activity and date, by program type, by semester, or by
 * product name before a stop date while not cancelled. It also stores cached earliest and latest
 * times taken from a given list of bookings.
 */
package com.dorviren.clublead.server.booking.program;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.group.semester.SemesterKey;
import com.dorviren.clublead.server.core.entities.BookingProgram;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

@Local
public interface BookingProgramEntityService {
    BookingProgram getByKey(BookingProgramKey key);

    /**
     * Type and semester keys may be null. The maximum participant count is a plain int, while the
     * minimum and waiting-list limits are boxed and can be left null. Failures are declared as
     * ClientException.
     */
    BookingProgram create(CenterKey centerKey, String name, String description, SimpleDate startDate, SimpleDate endDate,
            int participantsMax, Integer participantsMin, Integer waitingListMax,
            @Nullable BookingProgramTypeKey bookingProgramTypeKey, @Nullable SemesterKey semesterKey) throws ClientException;

    List<BookingProgram> findPlannedBookingProgramByCenterActivityAndDate(CenterKey centerKey, ActivityKey activityKey,
            SimpleDate date);

    Collection<BookingProgram> findByProgramType(CenterKey centerKey, BookingProgramTypeKey programTypeKey, SimpleDate date);

    Collection<BookingProgram> findBySemester(SemesterKey semesterKey);

    void setCachedEarliestLatestTime(BookingProgram bookingProgram, List<Booking> bookings);

    List<BookingProgram> findByFullCampProductAndDateBeforeStopDateAndNotCancelled(String fullCampProductName, Date stopDate);

    List<BookingProgram> findByActivityProductAndDateBeforeStopDateAndNotCancelled(String activityProductName, Date stopDate);
}
