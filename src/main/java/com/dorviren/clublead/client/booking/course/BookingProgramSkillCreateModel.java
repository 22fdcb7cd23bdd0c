/*
 * Holds the new skill's name, the levels offered and the level chosen for it; the controller's
 * init fills these fields and ok reads them.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelDTO;

public class BookingProgramSkillCreateModel extends BaseModel {

	private static final long serialVersionUID = 8083174749872435226L;
	
	public final StringField name = new StringField();
	/**
	 * Starts empty and is not persisted; init replaces it.
	 */
	public final ListField<BookingProgramLevelDTO> availableBookingProgramLevel = ListField.createDefaultEmptyNotPersisted(BookingProgramLevelDTO.class);
	public final Field<BookingProgramLevelDTO> bookingProgramLevel = new Field<>(BookingProgramLevelDTO.class);
}
