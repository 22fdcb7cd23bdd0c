/*
 * Holds the observable state shared by SelectSeatController and SelectSeatDialog. The fields are
 * package-private so both can read and set them directly.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.resource.SeatDTO;

import dk.talnotia.eclub.person.SimplePersonDTO;

public class SelectSeatModel extends BaseModel {
    final Field<IBookingData> bookingData = new Field<IBookingData>(IBookingData.class);
    final Field<ParticipationDTO> participation = new Field<ParticipationDTO>(ParticipationDTO.class);
    final Field<SimplePersonDTO> participant = new Field<SimplePersonDTO>(SimplePersonDTO.class);
    /**
     * currentSeat is the seat held when the dialog opened and is not changed afterwards.
     * selectedSeat follows the combo, and actionOk compares the two to decide whether to send a
     * change.
     */
    final Field<SeatDTO> currentSeat = new Field<SeatDTO>(SeatDTO.class);
    final Field<SeatDTO> selectedSeat = new Field<SeatDTO>(SeatDTO.class);
    final ListField<SeatDTO> availableSeats = new ListField<SeatDTO>(SeatDTO.class);
    /**
     * Only passed on to the seat-layout action; this dialog does not display it.
     */
    final ListField<SeatDTO> friendsTakenSeats = new ListField<SeatDTO>(SeatDTO.class);
}
