/*
 * Carries the payload of a participation cancellation event: the participation key, the reason,
 * the booking, the staff list, the old and new states and an optional caller. Scope comes from the
 * booking's center and the session id from the formatted participation key. toTemplateData
 * flattens all of these into template nodes on top of the base receiver data. Reason and booking
 * can be replaced through setters, while the other fields are fixed at construction.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public class ParticipationCancellationEventData extends EventData {

	private final ParticipationKey participationKey;
	private ParticipationCancelationReason reason;
	private BookingDTO bookingDTO;
	private final List<SimplePersonDTO> staffs;
	private final ParticipationState newState;
	private final ParticipationState oldState;
	private final @Nullable PersonKey creatorId;

	/**
	 * Only the participation key and the two states are null-checked. Reason, booking and staffs
	 * are stored as given, so getScope, getStaffNames and toTemplateData dereference whatever was
	 * passed. The caller may be null.
	 */
	public ParticipationCancellationEventData(PersonTO receiver, ParticipationKey participationKey, ParticipationCancelationReason reason, BookingDTO bookingDTO, List<SimplePersonDTO> staffs, @Nullable PersonKey caller, ParticipationState oldState, ParticipationState newState) {
		super(receiver);
		this.participationKey = Preconditions.checkNotNull(participationKey);
		this.reason = reason;
		this.bookingDTO = bookingDTO;
		this.staffs = staffs;
		this.newState = Preconditions.checkNotNull(newState);
		this.oldState = Preconditions.checkNotNull(oldState);
		creatorId = caller;
	}

	@Override
	public Scope getScope() {
		// The scope is the center of the booking held at call time, which setBookingDTO can
		// change.
		return bookingDTO.getCenter();
	}

	public ParticipationCancelationReason getReason() {
		return reason;
	}

	public void setReason(ParticipationCancelationReason reason) {
		this.reason = reason;
	}

	public ParticipationState getNewState() {
		return newState;
	}

	public ParticipationState getOldState() {
		return oldState;
	}

	public @Nullable PersonKey getCreatorId() {
		return creatorId;
	}

	public BookingDTO getBookingDTO() {
		return bookingDTO;
	}

	public void setBookingDTO(BookingDTO bookingDTO) {
		this.bookingDTO = bookingDTO;
	}

	protected List<SimplePersonDTO> getStaffs() {
		return staffs;
	}

	/**
	 * Lists.transform gives a lazy view over staffs. Copying it with newArrayList yields a
	 * standalone list of names. Calling it on a null staff list throws.
	 */
	public List<PersonName> getStaffNames() {
		return Lists.newArrayList(Lists.transform(staffs, new Function<SimplePersonDTO, PersonName>() {
			public PersonName apply(final SimplePersonDTO input) {
				return input.getName();
			}
		}));
	}

	@Override
	public String getSessionId() {
		// The session id is derived from the participation key, so every event for the same
		// participation shares one session.
		return participationKey.format();
	}

	@Override
	public Data toTemplateData() {
		Data d = super.toTemplateData();
		d.addNode("participationKey", participationKey.format());
		// The template keys "newStatus" and "oldStatus" differ from the field names, and templates
		// must use the key names.
		d.addNode("reason", reason);
		d.addNode("bookingDTO", bookingDTO);
		d.addList(staffs, "staffs", "staff");
		d.addList(getStaffNames(), "staffNames", "staffName");
		d.addNode("newStatus", newState);
		d.addNode("oldStatus", oldState);
		// The cast to Key selects the addNode overload for keys. A null creatorId is passed
		// through unchanged.
		d.addNode("creatorId", (Key) creatorId);
		return d;
	}

	/**
	 * Builds a NO_SHOW cancellation from BOOKED to CANCELLED, with two staff members and no
	 * caller, for template previews.
	 */
	public static ParticipationCancellationEventData getDefaultTestInstance() {
		ParticipationKey pk = ParticipationKey.of(TestDataConstants.PARTICIPATION_ID);
		SimplePersonDTO john = new SimplePersonDTO(PersonKey.fromString("211p1"), new PersonName("John", "Test", "Tester"), null);
		SimplePersonDTO joe = new SimplePersonDTO(PersonKey.fromString("211p2"), new PersonName("Joe", "Bee", "Johnson"), null);
		return new ParticipationCancellationEventData( //
				PersonTO.getDefaultTestInstance(), pk, //
				ParticipationCancelationReason.NO_SHOW, //
				BookingDTO.getDefaultTestInstance(), //
				Arrays.asList(new SimplePersonDTO[] {
						john, joe		
				}),
				null, ParticipationState.BOOKED, ParticipationState.CANCELLED);
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] { //
				new TestData(getDefaultTestInstance(), "Default") //
		};
	}
}
