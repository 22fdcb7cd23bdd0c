/*
 * Holds a staff person and booking template data and renders them as one node: the staff under
 * "staff", with the booking fields merged at the top level. StaffCancellationMessageData merges
 * this node into its own data.
 */
package com.dorviren.clublead.server.booking.staff;

import com.dorviren.clublead.server.booking.BookingTemplateData;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;

import java.io.Serializable;

public final class StaffTemplateData implements Formattable, Serializable {

	private final PersonTO staff;
	private final BookingTemplateData bookingData;

	public StaffTemplateData(final PersonTO staff, final BookingTemplateData bookingData) {
		this.staff = staff;
		this.bookingData = bookingData;
	}

	@Override public Data toTemplateData() {
		final Data data = new Data();
		data.addNode("staff", staff);
		data.merge(bookingData);
		return data;
	}

	/**
	 * Sample that is the single test case returned by getTestDataInstances.
	 */
	public static StaffTemplateData getDefaultTestInstance() {
		return new StaffTemplateData(PersonTO.getDefaultTestInstance(), BookingTemplateData.getDefaultTestInstance());
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] {
			new TestData(getDefaultTestInstance(), "Not moved up", ""),
		};
	}
}
