/*
 * Binds a participant key to that participant's product price, where the price may be absent; the
 * key is mandatory and both fields take part in equality and hashing.
 */
package com.dorviren.clublead.server.booking.camp;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

public final class CampBookingPersonPriceDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private final ProductPrice personPrice;
    private final PersonKey participantKey;

    /**
     * The key is null-checked and throws NullPointerException when missing, while a null price is
     * accepted and later surfaces as an empty java.util Optional from getPersonPrice.
     */
    public CampBookingPersonPriceDTO(PersonKey participantKey, @Nullable ProductPrice personPrice) {
        this.personPrice = personPrice;
        this.participantKey = checkNotNull(participantKey);
    }

    public Optional<ProductPrice> getPersonPrice() {
        return Optional.ofNullable(personPrice);
    }

    public PersonKey getParticipantKey() {
        return participantKey;
    }

    @Override
    public int hashCode() {
        return Objects.hash(personPrice, participantKey);
    }


    @Override
    public boolean equals(Object object) {
        if (object instanceof CampBookingPersonPriceDTO) {
            CampBookingPersonPriceDTO that = (CampBookingPersonPriceDTO) object;
            // Two entries with the same participant, where only one has a price, compare unequal,
            // since a null price only equals another null price.
            return Objects.equals(this.personPrice, that.personPrice) &&
                    Objects.equals(this.participantKey, that.participantKey);
        } else {
            return false;
        }
    }


    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("personPrice", personPrice)
                .add("participantKey", participantKey)
                .toString();
    }
}
