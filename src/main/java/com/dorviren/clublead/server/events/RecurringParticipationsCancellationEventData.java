/*
 * Carries the data for a cancellation of recurring participations: the receiver, the cancellation
 * reason, the affected bookings and the staff members. Scope and activity are read from the first
 * booking, which the constructor guarantees exists. toTemplateData exposes the reason, bookings,
 * staff and staff names to templates. The static test instances supply one booking and two staff
 * members.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.util.Arrays;
import java.util.List;

public class RecurringParticipationsCancellationEventData extends EventData {
	private ParticipationCancelationReason reason;
	private List<BookingDTO> bookingsDTO;
	private final List<SimplePersonDTO> staffs;

	public RecurringParticipationsCancellationEventData(PersonTO receiver, ParticipationCancelationReason reason,
			List<BookingDTO> bookingsDTO, List<SimplePersonDTO> staffs) {
		super(receiver);
		this.reason = reason;
		// A null or empty booking list throws IllegalArgumentException, which keeps get(0) in
		// getScope and getActivity from failing.
		Preconditions.checkArgument(bookingsDTO != null && !bookingsDTO.isEmpty(),
				"There should be at least one booking");
		this.bookingsDTO = bookingsDTO;
		this.staffs = staffs;
	}

	@Override
	public Scope getScope() {
		// Only the first booking's center is used as the scope, whatever the other bookings hold.
		return bookingsDTO.get(0).getCenter();
	}

	public SimpleActivityDTO getActivity() {
		return bookingsDTO.get(0).getActivity();
	}

	public ParticipationCancelationReason getReason() {
		return reason;
	}

	public void setReason(ParticipationCancelationReason reason) {
		this.reason = reason;
	}

	protected List<SimplePersonDTO> getStaffs() {
		return staffs;
	}

	public List<PersonName> getStaffNames() {
		// Lists.transform returns a lazy view, so copying it into a new ArrayList fixes the names
		// at call time. staffs must be non-null here and in toTemplateData.
		return Lists.newArrayList(Lists.transform(staffs, new Function<SimplePersonDTO, PersonName>() {
			@Override
			public PersonName apply(SimplePersonDTO input) {
				return input.getName();
			}
		}));
	}

	@Override
	public Data toTemplateData() {
		Data data = super.toTemplateData();
		data.addNode("reason", reason);
		data.addList(bookingsDTO, "bookingDTOs", "bookingDTO");

		data.addList(staffs, "staffs", "staff");
		// Staff names are added as a separate list, staffNames/staffName, beside the full staff
		// objects.
		data.addList(getStaffNames(), "staffNames", "staffName");
		return data;
	}

	public static RecurringParticipationsCancellationEventData getDefaultTestInstance() {
		SimplePersonDTO john = new SimplePersonDTO(PersonKey.fromString("211p1"),
				new PersonName("John", "Test", "Tester"), null);
		SimplePersonDTO joe = new SimplePersonDTO(PersonKey.fromString("211p2"),
				new PersonName("Joe", "Bee", "Johnson"), null);
		return new RecurringParticipationsCancellationEventData(PersonTO.getDefaultTestInstance(),
				ParticipationCancelationReason.USER, Arrays.asList(BookingDTO.getDefaultTestInstance()),
				Arrays.asList(john, joe));
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default") };
	}
}
