package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.course.CourseBookingDTO;
import com.dorviren.clublead.server.booking.course.CourseProductWrapper;
import com.dorviren.clublead.server.booking.course.ExistingCoursePrivilegeWrapper;
import com.dorviren.clublead.server.booking.course.SubscriptionCourseWrapper;
import com.dorviren.clublead.server.booking.participation.CourseParticipationPrivilegeStatusDTO;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * State behind BookParticipantToCourseDialog. Its conditions and the display message are derived
 * from these fields.
 */
public class BookParticipantToCourseModel extends BaseModel {
    final Field<CourseBookingDTO> courseBooking = new Field<>(CourseBookingDTO.class);

    // Participant being booked
    final Field<PersonDTO> selectedParticipant = new Field<>(PersonDTO.class);
    // owner of booking
    final Field<PersonDTO> owner = new Field<>(PersonDTO.class);
    // The default participant to use when filling in new empty selections of participant.
    final Field<PersonDTO> defaultParticipant = new Field<>(PersonDTO.class);
    /**
     * Input for the participant combo, used only when the person search is replaced by a family
     * dropdown.
     */
    final ListField<PersonDTO> familyMembers = new ListField<>(PersonDTO.class);

    // Course participation privilege status of the selected participant
    @SecondaryState
    final Field<CourseParticipationPrivilegeStatusDTO> privilegeStatus = new Field<>(CourseParticipationPrivilegeStatusDTO.class);

    // Product selected for respective booking
    final Field<CourseProductWrapper> selectedProduct = new Field<>(CourseProductWrapper.class);

    // Message about the participant's access to the course
    @SecondaryState
    final StringField displayMessage = new StringField();
    /**
     * Shown in the warning label only when non-empty.
     */
    @SecondaryState
    final StringField displayErrorMessage = new StringField();

    // Is the existing participation privilege status loading?
    @SecondaryState
    final BooleanField loadingPrivilege = new BooleanField(false);

    /**
     * Required for booking only when a clipcard is selected on a continuous course.
     */
    final Field<SimpleDate> endDate = Field.create(SimpleDate.class);

    /**
     * An alternative to buying a product: an existing subscription moved to this course.
     */
    final Field<SubscriptionCourseWrapper> moveFromSubscription = new Field<>(SubscriptionCourseWrapper.class);
    /**
     * Null means no privilege. It only counts while a participant is selected.
     */
    final Field<ExistingCoursePrivilegeWrapper> existingPrivilege = new Field<>(ExistingCoursePrivilegeWrapper.class);
}
