/*
 * Records an update to a semester, holding the semester key and the old and new update DTOs, and
 * always reports SEMESTER_UPDATED.
 */
package com.dorviren.clublead.server.booking.group.activity;

import com.dorviren.clublead.server.booking.group.semester.SemesterUpdateDTO;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.Scope;

public class SemesterChange extends GroupChange {

	private static final long serialVersionUID = 1L;

	private final SemesterUpdateDTO oldSemesterDTO;
	private final SemesterUpdateDTO newSemesterDTO;
	/**
	 * Boxed and unchecked, so the key may be null.
	 */
	private final Integer semesterKey;

	public SemesterChange(Scope oldScope, Scope newScope, Integer semesterKey, SemesterUpdateDTO oldColourGroup, SemesterUpdateDTO newColourGroup) {
		super(oldScope, newScope);
		// The two DTO parameters are assigned in order to the old and new semester fields; none is
		// null-checked.
		this.oldSemesterDTO = oldColourGroup;
		this.newSemesterDTO = newColourGroup;
		this.semesterKey = semesterKey;
	}

	@Override
	public ChangeType getChangeType() {
		return ChangeType.SEMESTER_UPDATED;
	}

	public SemesterUpdateDTO getOldSemesterDTO() {
		return oldSemesterDTO;
	}

	public SemesterUpdateDTO getNewSemesterDTO() {
		return newSemesterDTO;
	}

	public Integer getSemesterKey() {
		return semesterKey;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("super", super.toString()).add("oldSemesterDTO", oldSemesterDTO).add("newSemesterDTO", newSemesterDTO)
				.add("semesterKey", semesterKey).toString();
	}

}
