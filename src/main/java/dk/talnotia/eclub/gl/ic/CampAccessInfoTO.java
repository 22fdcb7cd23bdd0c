/*
 * Immutable, serializable access info for booking a participant onto a camp program: the program
 * key, the total clipcards to buy, the participation selection, the participant, an optional
 * post-sale selection and the camp start time. It implements ProgramAccessInfoTO, supplying the
 * program and participant keys through the overridden getters. The two constructors differ only in
 * whether a post-sale selection is given.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.camp.CampBookingSelectionDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;

/**
 * Product Info Data transfer object for Camp product type.
 *
 * @see ProgramAccessInfoTO
 */
public final class CampAccessInfoTO implements Serializable, ProgramAccessInfoTO {
    private static final long serialVersionUID = 1L;

    private final BookingProgramKey campKey;
    private final int totalClipcardsToBuy;
    private final CampBookingSelectionDTO participationSelection;
    private final PersonKey participantKey;
    private final Optional<CampBookingSelectionDTO> postSaleSelection;
    private final long campStart;

    public CampAccessInfoTO(BookingProgramKey campKey, int totalClipcardsToBuy, CampBookingSelectionDTO
        participationSelection, PersonKey participantKey, long campStart) {
        this.campKey = campKey;
        this.totalClipcardsToBuy = totalClipcardsToBuy;
        this.participationSelection = participationSelection;
        this.participantKey = participantKey;
        // The short constructor always leaves the post-sale selection absent.
        this.postSaleSelection = Optional.absent();
        this.campStart = campStart;
    }

    public CampAccessInfoTO(BookingProgramKey campKey, int totalClipcardsToBuy, CampBookingSelectionDTO
        participationSelection, PersonKey participantKey, CampBookingSelectionDTO postSaleSelection, long campStart) {
        this.campKey = campKey;
        this.totalClipcardsToBuy = totalClipcardsToBuy;
        this.participationSelection = participationSelection;
        this.participantKey = participantKey;
        // A null post-sale selection also becomes absent, so getPostSaleSelection never returns
        // null.
        this.postSaleSelection = Optional.fromNullable(postSaleSelection);
        this.campStart = campStart;
    }

    @Override
    public BookingProgramKey getBookingProgramKey() {
        return campKey;
    }

    /**
     * Number of clipcards to buy.
     */
    public int getTotalClipcardsToBuy() {
        return totalClipcardsToBuy;
    }

    public CampBookingSelectionDTO getParticipationSelection() {
        return participationSelection;
    }

    @Override
    public PersonKey getParticipantKey() {
        return participantKey;
    }

    public Optional<CampBookingSelectionDTO> getPostSaleSelection() {
        return postSaleSelection;
    }

    public long getValidFrom() {
        // The valid-from value is the camp start passed to the constructor, returned as the raw
        // long with no conversion.
        return campStart;
    }

}
