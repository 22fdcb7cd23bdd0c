package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.common.base.Price;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Camp person prices DTO
 */
public class CampPersonPricesDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Expected to hold at most one entry per participant. If a key appears twice, only the first
     * match is used.
     */
    private final Collection<CampBookingPersonPriceDTO> personPrices;

    public CampPersonPricesDTO(final Collection<CampBookingPersonPriceDTO> personPrices) {
        this.personPrices = Preconditions.checkNotNull(personPrices);
    }

    public Collection<CampBookingPersonPriceDTO> getPersonPrices() { return personPrices; }

    @Override
    public int hashCode() {
        return Objects.hash(personPrices);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof CampPersonPricesDTO) {
            CampPersonPricesDTO that = (CampPersonPricesDTO)object;
            return Objects.equals(this.personPrices, that.personPrices);
        }
        return false;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("personPrices", personPrices)
                .toString();
    }

    /**
     * Get a product price for a person.
     * @param participantKey the Person.
     * @return empty, if participant has no items.
     */
    public Optional<ProductPrice> getProductPriceForPerson(final @Nullable PersonKey participantKey) {
        // The only lenient case: no prices and no participant gives empty, which getPersonPrice()
        // turns into ZERO.
        if (personPrices.isEmpty() && participantKey == null) {
            return Optional.empty();
        }

        // Any other mix throws IllegalArgumentException. For example, a non-null key with no
        // prices fails, and so does a null key with prices present.
        Preconditions.checkArgument(!personPrices.isEmpty() && participantKey != null,
                String.format("Cannot lookup price for '%s' in prices: '%s'", participantKey, personPrices));

        Optional<CampBookingPersonPriceDTO>  personPrice = personPrices.stream().filter(p -> p.getParticipantKey().equals(participantKey)).findFirst();
        // A participant key not among the prices also throws, instead of returning empty.
        Preconditions.checkArgument(personPrice.isPresent(),
                String.format("Participant not found: %s", participantKey));

        // Empty here means the participant was found but has no price, so getPersonPrice() returns
        // ZERO.
        return personPrice.get().getPersonPrice();
    }

    /**
     * Get the price for one person.
     * This is the price the used should pay to book for the participant.
     * @param participantKey the Person.
     * @return the price, ZERO, if participant has no items.
     */
    public BigDecimal getPersonPrice(final @Nullable PersonKey participantKey) {
        // Exceptions from the lookup pass straight through. Only an empty result becomes zero.
        return getProductPriceForPerson(participantKey)
                .map(price -> price.getCustomerPrice())
                .orElse(Price.ZERO.toBigDecimal());
    }
}
