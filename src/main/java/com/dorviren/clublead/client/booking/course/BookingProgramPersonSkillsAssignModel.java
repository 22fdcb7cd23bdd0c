/*
 * Holds the dialog's three inputs: the person, the program type and the program level. Each is a
 * typed Field that the controller's constructor sets once and the dialog later reads. The fields
 * are package-visible so the controller and dialog in this package reach them directly.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramTypeDTO;

import dk.talnotia.eclub.person.PersonKey;

import org.apache.log4j.Logger;

/**
 * Model for the dialog for assigning booking skills to a person
 * 
 */
public final class BookingProgramPersonSkillsAssignModel extends BaseModel {
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(BookingProgramPersonSkillsAssignModel.class);

    final Field<PersonKey> personKey = new Field<PersonKey>(PersonKey.class);
    final Field<SimpleBookingProgramTypeDTO> bookingProgramType = new Field<SimpleBookingProgramTypeDTO>(SimpleBookingProgramTypeDTO.class);
    final Field<SimpleBookingProgramLevelDTO> bookingProgramLevel = new Field<SimpleBookingProgramLevelDTO>(SimpleBookingProgramLevelDTO.class);

}
