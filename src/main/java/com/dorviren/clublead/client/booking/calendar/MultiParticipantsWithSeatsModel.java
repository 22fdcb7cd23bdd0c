/*
 * Holds the state of the friends-with-seats section as package-private fields that the controller
 * reads and sets directly. It keeps the booking, the seats that can be offered, the seats friends
 * have already picked, the count of friends added, the booking owner and that owner's friends
 * list.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.resource.SeatDTO;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;

public class MultiParticipantsWithSeatsModel extends BaseModel {
	final Field<IBookingData> bookingData = new Field<IBookingData>(IBookingData.class);
	final ListField<SeatDTO> availableSeats = new ListField<SeatDTO>(SeatDTO.class);
	/**
	 * Updated by selectFriendSeat and trimmed when rows are removed.
	 */
	final ListField<SeatDTO> friendsTakenSeats = new ListField<SeatDTO>(SeatDTO.class);
	/**
	 * Changed by actionAdd, remove, removeAll and moreOtherFriendsBooked, and reset to 0 by init.
	 */
	final IntegerField otherFriendsBooked = new IntegerField();
	final Field<PersonDTO> owner = new Field<PersonDTO>(PersonDTO.class);
	/**
	 * Filled asynchronously by loadFriends.
	 */
	final ListField<SimplePersonDTO> ownerFriends = new ListField<SimplePersonDTO>(SimplePersonDTO.class);
}
