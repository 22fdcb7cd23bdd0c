/*
 * Holds the state shared by the skills assignment controller and dialog: the program type, level
 * and center used to build the skill component, the participant rows shown in the table, and the
 * selected row.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipantSkillTableDTO;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramTypeDTO;

import org.apache.log4j.Logger;

public final class BookingProgramPersonsSkillsAssignModel extends BaseModel {

	private static final long serialVersionUID = 1L;
	@SuppressWarnings("unused")
	private static final Logger log = Logger.getLogger(BookingProgramPersonsSkillsAssignModel.class);

	final Field<SimpleBookingProgramTypeDTO> bookingProgramType = new Field<>(SimpleBookingProgramTypeDTO.class);
	final Field<SimpleBookingProgramLevelDTO> bookingProgramLevel = new Field<>(SimpleBookingProgramLevelDTO.class);
	final Field<CenterKey> centerKey = new Field<>(CenterKey.class);

	/**
	 * Starts empty and is not persisted; the controller replaces it as a whole whenever a row
	 * changes.
	 */
	final CollectionField<BookingProgramParticipantSkillTableDTO> participants = CollectionField.createDefaultEmptyNotPersisted();
	/**
	 * Null means no row is selected.
	 */
	final Field<BookingProgramParticipantSkillTableDTO> selectedParticipant = new Field<>(BookingProgramParticipantSkillTableDTO.class);

}
