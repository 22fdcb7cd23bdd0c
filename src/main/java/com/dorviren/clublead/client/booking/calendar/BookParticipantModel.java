/*
 * Holds the state the booking dialog binds to: the booking, the chosen participant, the seat
 * options and the chosen seat, the message and owner-participation flags, the seats taken by
 * friends and the next available time. The fields are package-private, so the dialog and its
 * controller in this package read and write them directly.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.resource.SeatDTO;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDateTime;

public class BookParticipantModel extends BaseModel {
    
    /**
     * Must be set before the dialog is constructed, because the dialog reads the booking's center
     * in a field initializer.
     */
    final Field<IBookingData> bookingData = new Field(IBookingData.class);
    final Field<PersonDTO> selectedParticipant = new Field(PersonDTO.class);
    final BooleanField sendMessage = new BooleanField(false);
    final Field<SeatDTO> selectedSeat = new Field(SeatDTO.class);
    final ListField<SeatDTO> availableSeats = new ListField(SeatDTO.class);
    final BooleanField isSeatSelectionSupported = new BooleanField(false);
    /**
     * Read when the dialog builds and binds the seat combo, to decide whether it offers a 'none'
     * entry.
     */
    final BooleanField noSeatOption = new BooleanField(false);
    final BooleanField ownerParticipates = new BooleanField();
    final ListField<SeatDTO> friendsTakenSeats = new ListField(SeatDTO.class);
    /**
     * Null lets booking proceed; a value disables the booking actions and is shown as the next
     * available time.
     */
    final Field<SimpleDateTime> nextAvailableTime  = new Field<SimpleDateTime>(SimpleDateTime.class);
    /**
     * Enables the owner-participates check box in the dialog.
     */
    @SecondaryState
    final BooleanField hasFriendsBooked = new BooleanField(false);
}
