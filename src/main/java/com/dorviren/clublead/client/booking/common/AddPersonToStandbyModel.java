/*
 * Holds the state shared by the standby dialog and its controller: the course, the person picked
 * directly or from family members, the privilege status, any subscription to move, and the message
 * texts the dialog's labels show.
 */
package com.dorviren.clublead.client.booking.common;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.course.CourseBookingDTO;
import com.dorviren.clublead.server.booking.course.SubscriptionCourseWrapper;
import com.dorviren.clublead.server.booking.participation.CourseParticipationPrivilegeStatusDTO;

import dk.talnotia.eclub.person.PersonDTO;

public class AddPersonToStandbyModel extends BaseModel {

    final Field<CourseBookingDTO> courseBooking = new Field<>(CourseBookingDTO.class);

    final Field<PersonDTO> selectedPerson = new Field<>(PersonDTO.class);
    final Field<PersonDTO> owner = new Field<>(PersonDTO.class);
    final Field<PersonDTO> defaultPerson = new Field<>(PersonDTO.class);

    /**
     * The dialog recomputes displayMessage whenever this field changes.
     */
    @SecondaryState
    final Field<CourseParticipationPrivilegeStatusDTO> privilegeStatus = new Field<>(CourseParticipationPrivilegeStatusDTO.class);

    /**
     * Supplies the combo's items when the dialog uses the family dropdown.
     */
    final ListField<PersonDTO> familyMembers = new ListField<>(PersonDTO.class);

    @SecondaryState
    final StringField displayMessage = new StringField();

    @SecondaryState
    final StringField displayErrorMessage = new StringField();

    /**
     * When set, the dialog's message names this subscription and its courses.
     */
    final Field<SubscriptionCourseWrapper> moveFromSubscription = new Field<>(SubscriptionCourseWrapper.class);

}
