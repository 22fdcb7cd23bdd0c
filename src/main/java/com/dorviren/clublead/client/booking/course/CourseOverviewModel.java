/*
 * Holds the state of the course overview: the bounded search result and the course list taken from
 * it, two loading flags, filter choices each paired with its option list, the instructor, semester
 * and participant choices, and the course basket items. The only logic is in initSub, which keeps
 * courses in step with result.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationState;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.course.CourseBasketItemDTO;
import com.dorviren.clublead.server.booking.course.CourseBookingDTO;
import com.dorviren.clublead.server.booking.course.CourseSearchBoundedResultDTO;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterDTO;
import com.dorviren.clublead.server.booking.search.SearchTime;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.Weekday;

import java.util.Optional;

public class CourseOverviewModel extends BaseModel {

    /**
     * This is the only public field, so code outside the package can set the default participant.
     */
    public final Field<PersonDTO> defaultParticipant = new Field<>(PersonDTO.class);
    /**
     * createDefaultPersisted receives the raw CourseSearchBoundedResultDTO class, because a class
     * literal cannot carry the CourseBookingDTO type argument.
     */
    final Field<CourseSearchBoundedResultDTO<CourseBookingDTO>> result = Field.createDefaultPersisted(CourseSearchBoundedResultDTO.class);
    final ListField<CourseBookingDTO> courses = ListField.createDefaultEmptyPersisted(CourseBookingDTO.class);

    final BooleanField loadingCourses = new BooleanField(true);
    final BooleanField loadCourses = new BooleanField(true);

    final CenterField center = CenterField.createDefaultPersisted();

    final ListField<BookingProgramTypeDTO> bookingProgramTypes = new ListField<>(BookingProgramTypeDTO.class, true);
    final Field<BookingProgramTypeDTO> selectedBookingProgramType = Field.createDefaultPersisted(BookingProgramTypeDTO.class);

    final ListField<BookingProgramLevelDTO> bookingProgramLevels = new ListField<>(BookingProgramLevelDTO.class, true);
    final Field<BookingProgramLevelDTO> selectedBookingProgramLevel = Field.createDefaultPersisted(BookingProgramLevelDTO.class);

    final ListField<AgeGroupDTO> ageGroups = new ListField<>(AgeGroupDTO.class, true);
    final Field<AgeGroupDTO> selectedAgeGroup = Field.createDefaultPersisted(AgeGroupDTO.class);

    final ListField<SimpleActivityDTO> activities = ListField.createDefaultEmptyPersisted(SimpleActivityDTO.class);
    final Field<SimpleActivityDTO> selectedActivity = Field.createDefaultPersisted(SimpleActivityDTO.class);

    final DateIntervalField dateInterval = new DateIntervalField();

    final Field<Weekday> selectedWeekday = Field.createDefaultPersisted(Weekday.class);

    final Field<SearchTime> selectedSearchTime = Field.createDefaultPersisted(SearchTime.class);
    final Field<BookingProgramParticipationState> participationState = Field.createDefaultPersisted(BookingProgramParticipationState.class);

    final Field<PersonDTO> selectedInstructor = Field.createDefaultPersisted(PersonDTO.class);

    final ListField<CourseBasketItemDTO> courseBasketItems = ListField.createDefaultEmptyPersisted(CourseBasketItemDTO.class);

    final ListField<SemesterDTO> semesters = ListField.createDefaultEmptyPersisted(SemesterDTO.class);
    final Field<SemesterDTO> selectedSemester = Field.createDefaultPersisted(SemesterDTO.class);

    @Override
    public void initSub() {
        super.initSub();
        // Whenever result changes to a non-null value, courses is replaced with its result list,
        // and a change to null leaves courses as it was. Setting result before initSub has run
        // does not update courses, because the listener does not exist yet.
        result.addListener((oldValue, newValue) -> Optional.ofNullable(newValue).ifPresent(searchResult -> courses.set(searchResult.getResultList())));
    }

}
