/*
 * Holds the data for a message about staff usages offered for substitution on one booking. The
 * usage list and the booking data are both required to be non-null. The scope and the session id
 * are taken from the booking.
 */
package com.dorviren.clublead.server.booking.staff;

import com.dorviren.clublead.server.booking.BookingTemplateData;
import com.dorviren.clublead.server.events.EventData;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.util.Arrays;
import java.util.List;

public class StaffAvailableForSubstitutionEventData extends EventData {

    private final List<StaffUsagePersonViewDTO> staffUsageDTOs;
	private final BookingTemplateData bookingData;

	public StaffAvailableForSubstitutionEventData(
		final PersonTO receiver, 
		final List<StaffUsagePersonViewDTO> staffUsageDTOs, 
		final BookingTemplateData bookingData) {
		
		super(receiver);
		this.staffUsageDTOs = Preconditions.checkNotNull(staffUsageDTOs);
		this.bookingData = Preconditions.checkNotNull(bookingData);
	}
	
	@Override public Scope getScope() {
		return bookingData.getBooking().getCenter();
	}
	
	@Override public Data toTemplateData() {
		final Data data = super.toTemplateData();
		// The booking data is added twice: once as a nested "bookingData" node and, through merge,
		// once as top-level fields. Templates can therefore refer to either form.
		data.addNode("bookingData", bookingData);
        data.addList(staffUsageDTOs, "staffUsages", "staffUsage");
		data.merge(bookingData);
		return data;
	}

	@Override public String getSessionId() {
		return bookingData.getBooking().getKey().toBookingName();
	}
	
	public static TestData[] getTestDataInstances() {
		return new TestData[] {
			new TestData(getDefaultTestInstance(), "Default test instance", "")
		};
	}

	/**
	 * Sample containing a single staff usage.
	 */
	public static StaffAvailableForSubstitutionEventData getDefaultTestInstance() {
		return new StaffAvailableForSubstitutionEventData(
			PersonTO.getDefaultTestInstance(),
			Arrays.asList(StaffUsagePersonViewDTO.getDefaultTestInstance()),
			BookingTemplateData.getDefaultTestInstance());
	}
	
}
