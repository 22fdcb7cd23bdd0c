/*
 * Carries the data for a message to one receiver listing camp booking programs that were sold, and
 * turns it into template data. toTemplateData extends the parent's data with an "owner" node for
 * the receiver and a "bookingCamps" list whose entries are named "bookingCamp". The static test
 * methods build a sample instance for template testing.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.server.events.EventData;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.util.Arrays;
import java.util.List;

public final class BookingCampMessageData extends EventData {

	private final List<CampSoldBookingProgramSummaryDTO> bookingCampProgramsSold;
	
	public BookingCampMessageData(PersonTO receiver, List<CampSoldBookingProgramSummaryDTO> bookingCampProgramsSold) {
		super(receiver);
		this.bookingCampProgramsSold = bookingCampProgramsSold;
	}

	public List<CampSoldBookingProgramSummaryDTO> getBookingCampProgramsSold() {
		// Returns a copy, so callers cannot change the list the template is built from;
		// toTemplateData reads the field directly.
		return Lists.newArrayList(bookingCampProgramsSold);
	}

	public static BookingCampMessageData getDefaultTestInstance() {
		return new BookingCampMessageData(PersonTO.getDefaultTestInstance(),
				Arrays.asList(CampSoldBookingProgramSummaryDTO.getDefaultTestInstance()));
	}
	
	public static TestData[] getTestDataInstances() {
		// One named sample, "Default", built from the default test person and a single default
		// camp summary.
		return new TestData[] { //NOSONAR
				new TestData(getDefaultTestInstance(), "Default", ""),
		};
	}

	@Override
	public Data toTemplateData() {
		Data data = super.toTemplateData();
		// The receiver is added under "owner" on top of whatever the parent's data already holds.
		data.addNode("owner", getReceiver());
		data.addList(bookingCampProgramsSold, "bookingCamps", "bookingCamp");
		return data;
	}
}
