/*
 * Holds the observable state of one participant row. The controller writes and listens to these
 * fields, and the view binds its widgets and conditions to them.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.resource.SeatDTO;

import dk.talnotia.eclub.person.PersonDTO;

public class SingleParticipantWithSeatModel extends BaseModel {

    final Field<IBookingData> bookingData = new Field<IBookingData>(IBookingData.class);
    final Field<PersonDTO> owner = new Field<PersonDTO>(PersonDTO.class);
    final Field<PersonDTO> selectedParticipant = new Field<PersonDTO>(PersonDTO.class);
    final Field<SeatDTO> selectedSeat = new Field<SeatDTO>(SeatDTO.class);
    final ListField<SeatDTO> availableSeats = new ListField<SeatDTO>(SeatDTO.class);
    final ListField<SeatDTO> friendsTakenSeats = new ListField<SeatDTO>(SeatDTO.class);
    /**
     * Starts false, and the controller sets it from the activity's seat support in its
     * constructor.
     */
    final BooleanField isSeatSelectionSupported = new BooleanField(false);
    /**
     * Set once in the controller constructor and read by the view when it creates and binds the
     * seat combo, so it is not meant to change afterwards.
     */
    final BooleanField noSeatOption = new BooleanField();
    final IntegerField otherFriendsBooked = new IntegerField();

}
