/*
 * Holds the list of offered courses and the one chosen from it. The controller fills both, and the
 * dialog binds them to its combo.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;

public final class SelectCourseModel extends BaseModel {
	
	final ListField<BookingProgramDTO> courses =
			new ListField<>(BookingProgramDTO.class);
	final Field<BookingProgramDTO> selectedCourse =
			new Field<>(BookingProgramDTO.class);
}
