/*
 * Holds the state shared by the seats layout dialog and its controller. This covers the booking or
 * resource that picks the club centre, the seats and participations to draw, the instructor
 * position, and the view mode and selections that drive seat colours. It also keeps the pixel
 * positions and legend that the dialog computes itself.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.resource.SeatDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;

public class SeatsLayoutModel extends BaseModel {

    final Field<IBookingData> booking = new Field<>(IBookingData.class);
    final Field<FederatedIntegerKey> resourceKey = new Field<>(FederatedIntegerKey.class);

    final ListField<SeatDTO> seats = new ListField<>(SeatDTO.class);
    final ListField<ParticipationDTO> participations = new ListField<>(ParticipationDTO.class);

    /**
     * Pixel centre of each seat; the dialog rewrites it on every paint and its click handler reads
     * it.
     */
    final MapField<Point, SeatDTO> seatsCoordinates = MapField.createDefaultNotPersisted();

    /**
     * Instructor position in the same units as the seat x and y values; both coordinates must be
     * set for an instructor to be drawn.
     */
    final BigDecimalField instructorX = new BigDecimalField();
    final BigDecimalField instructorY = new BigDecimalField();
    /**
     * Instructor's pixel position from the last paint; it stays null until one has been computed.
     */
    final Field<Point> instructorCoordinates = new Field<>(Point.class);

    final Field<ParticipationDTO> selectedParticipation = new Field<>(ParticipationDTO.class);
    final Field<PersonDTO> selectedParticipant = new Field<>(PersonDTO.class);
    final Field<SeatDTO> clickedSeat = new Field<>(SeatDTO.class);

    final Field<ViewSeatsLayoutMode> viewSeatsLayoutMode = new Field<>(ViewSeatsLayoutMode.class);
    /**
     * Legend colours mapped to their labels, filled by the dialog's setColorLegend.
     */
    final MapField<Color, String> colorLegend = MapField.createDefaultNotPersisted();

    final ListField<SeatDTO> friendsTakenSeats = new ListField<>(SeatDTO.class);
    final Field<SeatDTO> chosenSeat = new Field<>(SeatDTO.class);
}
