/*
 * Holds the fields for a single booking program: the program DTO, center, name, description, start
 * and stop dates, state, activity choice, capacity, participants, standby list and age
 * restriction.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.StandByPersonEntryDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramState;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationDTO;

import dk.talnotia.eclub.util.AgeRestrictionDTO;

public final class BookingProgramModel extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * This holds the whole DTO next to separate fields for its individual properties.
	 */
	final Field<BookingProgramDTO> program = new Field<>(BookingProgramDTO.class);
	final CenterField center = new CenterField();
	final StringField name = new StringField();
	final StringField description = new StringField();
	/**
	 * Start and stop together bound the program's date range.
	 */
	final DateField startDate = new DateField();
	final DateField stopDate = new DateField();
	final Field<BookingProgramState> state = new Field<>(BookingProgramState.class);
	/**
	 * This gives the choices, and activity holds the one picked from them.
	 */
	final ListField<SimpleActivityDTO> activities = new ListField<>(SimpleActivityDTO.class);
	final Field<SimpleActivityDTO> activity = new Field<>(SimpleActivityDTO.class);
	final IntegerField capacity = new IntegerField();
	/**
	 * Recurring participations are kept apart from the standby entries below.
	 */
	final ListField<RecurringParticipationDTO> participants = new ListField<>(RecurringParticipationDTO.class);
	final ListField<StandByPersonEntryDTO> standbyList = new ListField<>(StandByPersonEntryDTO.class);
	final Field<AgeRestrictionDTO> ageRestriction = new Field<>(AgeRestrictionDTO.class);

}
