/*
 * Describes one staff person added to a booking, optionally with the staff member they substitute.
 * The two factories choose between the cases. toTemplateData flattens the staff fields to the top
 * level and adds the substituted person as a node.
 */
package com.dorviren.clublead.server.booking.staff;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;

public final class PersonStaffChangeData implements Formattable, Serializable {

	private final PersonTO staff;
	private final SimplePersonDTO substitutedStaff;

	private PersonStaffChangeData(
		final PersonTO staff,
		final SimplePersonDTO substitutedStaff) {
		this.staff = Preconditions.checkNotNull(staff);
		this.substitutedStaff = substitutedStaff;
	}

	/**
	 * A replacement has no substituted staff, so the originalSubstitutedStaff node gets a null
	 * value.
	 */
	public static PersonStaffChangeData fromReplacement(final PersonTO staff) {
		return new PersonStaffChangeData(staff, null);
	}

	/**
	 * A substitution requires a non-null substituted staff, in addition to the staff check in the
	 * constructor.
	 */
	public static PersonStaffChangeData fromSubstitution(final PersonTO staff, final SimplePersonDTO substitutedStaff) {
		return new PersonStaffChangeData(staff, Preconditions.checkNotNull(substitutedStaff));
	}

	public PersonTO getStaffPerson() {
		return staff;
	}

	@Override
	public Data toTemplateData() {
		final Data data = new Data();
		data.merge(staff);
		data.addNode("originalSubstitutedStaff", substitutedStaff);
		return data;
	}

}
