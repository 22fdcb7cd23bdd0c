package com.dorviren.clublead.client.booking.timeschedule;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.booking.group.semester.SemesterDTO;
import static com.google.common.base.Preconditions.checkNotNull;

/**
 * The selected semester and the reuse flag are shared with the caller. The semester list belongs
 * here and starts empty.
 */
public final class SemesterScheduleModel extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * The semester to be booked.
	 */
	@SecondaryState
	final Field<SemesterDTO> selectedSemester;

	/**
	 * The list of available semesters.
	 */
	@SecondaryState
	final CollectionField<SemesterDTO> semesters = CollectionField.createDefaultEmptyNotPersisted();

	/**
	 * True if a new booked program with the semester will be reused from a previous selected program.
	 */
	@SecondaryState
	final BooleanField useExistingBookingProgram;

	/**
	 * Both shared fields are required. Their values may still be null or false.
	 */
	public SemesterScheduleModel(Field<SemesterDTO> selectedSemester, BooleanField useExistingBookingProgram) {
		this.selectedSemester = checkNotNull(selectedSemester);
		this.useExistingBookingProgram = checkNotNull(useExistingBookingProgram);
	}

}
