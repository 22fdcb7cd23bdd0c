/*
 * Immutable bundle handed to the camp view. The constructor snapshots the booking details, the
 * participants asked about and the subset already taking part. The full-camp product and its
 * per-person prices are kept as passed. The getters return the stored values without further work.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.core.entities.BookingProgram;

import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.person.PersonKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * What the camp view needs of one camp: the camp, its type, its bookings with their counts, the
 * participants asked about (and which of them already take part) and the full camp product with
 * the participants' prices.
 */
public final class CampDetails {

    private final BookingProgram camp;
    private final BookingProgramTypeKey campTypeDefinitionKey;
    private final List<CampBookingDetails> bookingDetails;
    private final List<PersonKey> participants;
    private final Set<PersonKey> alreadyParticipating;
    private final SimpleProductDTO fullCampProduct;
    private final Collection<CampPersonProduct> personFullCampProduct;

    /**
     * @param fullCampProduct the product that books the whole camp; null when there is none
     * @param personFullCampProduct the participants' prices of that product; null when there is none
     */
    public CampDetails(BookingProgram camp, BookingProgramTypeKey campTypeDefinitionKey, List<CampBookingDetails> bookingDetails,
            Collection<PersonKey> participants, Collection<PersonKey> alreadyParticipating, SimpleProductDTO fullCampProduct,
            Collection<CampPersonProduct> personFullCampProduct) {
        this.camp = camp;
        this.campTypeDefinitionKey = campTypeDefinitionKey;
        // The lists are copied and made unmodifiable, so neither the caller nor the view can
        // change them later; a null collection fails here with NullPointerException.
        this.bookingDetails = Collections.unmodifiableList(new ArrayList<>(bookingDetails));
        this.participants = Collections.unmodifiableList(new ArrayList<>(participants));
        // A LinkedHashSet keeps the caller's order and drops duplicate keys, whereas participants
        // is a list and keeps duplicates.
        this.alreadyParticipating = Collections.unmodifiableSet(new LinkedHashSet<>(alreadyParticipating));
        // Both full-camp values may be null and are stored without a copy, so their getters may
        // return null and the collection stays the caller's own.
        this.fullCampProduct = fullCampProduct;
        this.personFullCampProduct = personFullCampProduct;
    }

    public BookingProgram getCamp() {
        return camp;
    }

    public BookingProgramTypeKey getCampTypeDefinitionKey() {
        return campTypeDefinitionKey;
    }

    public List<CampBookingDetails> getBookingDetails() {
        return bookingDetails;
    }

    public List<PersonKey> getParticipants() {
        return participants;
    }

    public Set<PersonKey> getAlreadyParticipating() {
        return alreadyParticipating;
    }

    public SimpleProductDTO getFullCampProduct() {
        return fullCampProduct;
    }

    public Collection<CampPersonProduct> getPersonFullCampProduct() {
        return personFullCampProduct;
    }
}
