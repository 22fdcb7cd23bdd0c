/*
 * Pairs one booking with its participations, both replaceable through setters, and orders
 * instances by their booking alone. toString lists each participation's id and participant, or the
 * word none when the collection is empty.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.participation.ParticipationDTO;

import java.io.Serializable;
import java.util.Collection;

public class BookingWithParticipationsDTO implements Serializable, Comparable<BookingWithParticipationsDTO> {

    private BookingDTO bookingDTO;
    private Collection<ParticipationDTO> participations;

    public BookingWithParticipationsDTO(final BookingDTO bookingDTO,
            final Collection<ParticipationDTO> participations) {
        setBookingDTO(bookingDTO);
        setParticipations(participations);
    }

    public BookingDTO getBookingDTO() {
        return bookingDTO;
    }

    public void setBookingDTO(final BookingDTO bookingDTO) {
        this.bookingDTO = bookingDTO;
    }

    public Collection<ParticipationDTO> getParticipations() {
        return participations;
    }

    public void setParticipations(final Collection<ParticipationDTO> participations) {
        this.participations = participations;
    }

    /**
     * Only the booking is compared and participations play no part. Equal bookings give 0, and any
     * other pair is ordered as the bookings are.
     */
    @Override
    public int compareTo(final BookingWithParticipationsDTO other) {
        // Equality is checked first, so equal bookings return 0 without calling compareTo. The
        // other instance's booking must be non-null, since equals is called on it.
        if (!other.getBookingDTO().equals(bookingDTO)) {
            return bookingDTO.compareTo(other.getBookingDTO());
        }
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        final StringBuffer bf = new StringBuffer();
        bf.append("BookingWithParticipationsDTO: ");
        bf.append("[ " + bookingDTO.toString() + " ]");
        bf.append(" participations: ");
        // Each participation gets its own brackets, so an entry with id 7 reads "[ 7, participant:
        // " followed by the participant and " ]".
        for (final ParticipationDTO p : participations) {
            bf.append("[ " + p.getParticipationId() + ", participant: " + p.getParticipant() + " ]");
        }
        // The loop adds nothing for an empty collection, so "none" marks that case. A null
        // collection fails in the loop before this check.
        if (participations.isEmpty()) {
            bf.append("none");
        }
        return bf.toString();
    }
}
