package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.booking.BookingProgramKey;

import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;

/** Gives access to the program key and the participant key of a program sale.
 */
public interface ProgramAccessInfoTO extends Serializable{

    /**
     * Implementations must be Serializable, because ProgramBasketItemAccessInfoTO holds one and is
     * itself Serializable.
     */
    public BookingProgramKey getBookingProgramKey();
    public PersonKey getParticipantKey();
}
