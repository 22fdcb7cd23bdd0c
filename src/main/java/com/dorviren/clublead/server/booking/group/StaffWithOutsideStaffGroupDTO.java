/*
 * Serializable pairing of a staff person with the names of staff groups that person is outside of,
 * exposed as a SimplePersonProvider. An empty name list marks the person as inside the group.
 */
package com.dorviren.clublead.server.booking.group;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonProvider;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("serial")
public class StaffWithOutsideStaffGroupDTO implements SimplePersonProvider, Serializable {
	private SimplePersonDTO staff;
	private List<String> outsideStaffGroupNames;

	public StaffWithOutsideStaffGroupDTO(SimplePersonDTO staff, List<String> staffGroupNames) {
		this.staff = staff;
		outsideStaffGroupNames = staffGroupNames;
	}

	public SimplePersonDTO getStaff() {
		return staff;
	}

	/**
	 * The answer depends only on whether the list has entries, so the list must be non-null when
	 * this is called.
	 */
	public boolean isOutsideStaffGroup() {
		return !outsideStaffGroupNames.isEmpty();
	}

	public List<String> getOutsideStaffGroupNames() {
		return outsideStaffGroupNames;
	}

	/**
	 * Returns the same object as getStaff, so code that only knows SimplePersonProvider sees the
	 * same person.
	 */
	@Override
	public SimplePersonDTO getSimplePersonDTO() {
		return staff;
	}

	@Override
	public int hashCode() {
		// hashCode and equals use the same two fields, so equal instances hash alike. Two
		// instances for the same person with different group lists are not equal.
		return Objects.hash(staff, outsideStaffGroupNames);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof StaffWithOutsideStaffGroupDTO) {
			StaffWithOutsideStaffGroupDTO that = (StaffWithOutsideStaffGroupDTO) object;
			return Objects.equals(this.staff, that.staff)
					&& Objects.equals(this.outsideStaffGroupNames, that.outsideStaffGroupNames);
		}

		return false;
	}
}
