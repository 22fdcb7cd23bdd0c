/*
 * Holds the observable fields behind the skill details dialog. These are the editable name and
 * level, the list of levels offered in the combo, the skill DTO passed to init, and the read-only
 * audit values and state.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.PersonNameMaskedField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.base.CommonState;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramSkillDTO;

import dk.talnotia.eclub.time.SimpleDateTime;

public class BookingProgramSkillDetailsModel extends BaseModel {

	private static final long serialVersionUID = 1L;

	public final IntegerField id = new IntegerField();
	public final StringField name = new StringField();
	/**
	 * Starts as an empty list and is filled by the controller's init with the levels offered for
	 * selection.
	 */
	public final ListField<BookingProgramLevelDTO> availableBookingProgramLevel = ListField.createDefaultEmptyNotPersisted(BookingProgramLevelDTO.class);
	public final Field<BookingProgramLevelDTO> bookingProgramLevel = new Field<>(BookingProgramLevelDTO.class);

	/**
	 * Keeps the DTO given to init so that ok can send its id with the update.
	 */
	public final Field<BookingProgramSkillDTO> bookingProgramSkill = new Field<>(BookingProgramSkillDTO.class);
	public final Field<SimpleDateTime> createTime = new Field<>(SimpleDateTime.class);
	public final Field<SimpleDateTime> updateTime = new Field<>(SimpleDateTime.class);
	public final Field<CommonState> state = new Field<>(CommonState.class);
	public final PersonNameMaskedField updateEmployee = new PersonNameMaskedField();
}
