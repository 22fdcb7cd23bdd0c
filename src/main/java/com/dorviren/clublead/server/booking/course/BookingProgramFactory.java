/*
 * Converts a BookingProgram entity into a transfer object, choosing CourseDTO or BookingProgramDTO
 * by its activity. The semester comes from the program's optional semester key through GroupDAO.
 * The activity comes from the optional activity id through SimpleActivityDTOFactory. Both are
 * scoped to the program's center, and either may be absent.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTOFactory;
import com.dorviren.clublead.server.booking.group.GroupDAO;
import com.dorviren.clublead.server.booking.group.semester.SemesterDTO;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

public final class BookingProgramFactory {


    private BookingProgramFactory() {
    }

    public static BookingProgramDTO toDTO(BookingProgram bookingProgram) {
        Preconditions.checkNotNull(bookingProgram);
        // Null when the program has no semester key or GroupDAO finds no full semester for it;
        // otherwise it is the semester node resolved for the program's center.
        SemesterDTO semester = bookingProgram.getSemesterKey()
                .flatMap(k -> GroupDAO.getFullSemester(k)
                        .map(fs -> fs.getResolvedNode(bookingProgram.getCenter())))
                .orElse(null);
        // The activity id is a Guava Optional, so transform maps it and an absent id leaves the
        // activity absent.
        Optional<SimpleActivityDTO> activity = bookingProgram.getActivityId().transform(id -> SimpleActivityDTOFactory.get(id, bookingProgram.getCenter()));

        // A course activity yields a CourseDTO, which adds the course schedule type but carries no
        // waiting list capacity, cached price or program type key.
        if (activity.isPresent() && activity.get().isCourse()) {
            return new CourseDTO(
                    bookingProgram.getKey(),
                    bookingProgram.getCenter(),
                    bookingProgram.getName(),
                    bookingProgram.getDescription(),
                    bookingProgram.getStartDate(),
                    bookingProgram.getStopDate(),
                    bookingProgram.getState(),
                    bookingProgram.getCapacity(),
                    activity.get(),
                    bookingProgram.getActivity().get().getCourseScheduleType().get(),
                    semester);
        }
        // Every other program, including one with no activity, becomes a BookingProgramDTO, with
        // null for a missing activity or program type key.
        return new BookingProgramDTO(
                bookingProgram.getKey(),
                bookingProgram.getCenter(),
                bookingProgram.getName(),
                bookingProgram.getDescription(),
                bookingProgram.getStartDate(),
                bookingProgram.getStopDate(),
                bookingProgram.getState(),
                bookingProgram.getCapacity(),
                bookingProgram.getWaitingListCapacity(),
                activity.orNull(),
                bookingProgram.getCachedPrice(),
                bookingProgram.getProgramTypeKey().orElse(null),
                semester);
    }

}
