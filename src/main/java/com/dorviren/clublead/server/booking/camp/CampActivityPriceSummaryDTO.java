/*
 * Holds the price summary of one camp activity: its key, name, optional product, a quantity and
 * per-person prices. The per-person prices arrive as a plain collection and are wrapped in a
 * CampPersonPricesDTO at construction. The two person lookups at the end only forward to that
 * wrapper. Equality, hashing and toString cover all five fields.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

public class CampActivityPriceSummaryDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private final ActivityKey activityKey;
    private final String activityName;
    private final SimpleProductDTO product;
    private final int quantity;
    private final CampPersonPricesDTO personPrices;

    /**
     * Builds a summary with no product, quantity 0 and an empty person-price list, for an activity
     * that carries no price data.
     */
    public CampActivityPriceSummaryDTO(ActivityKey activityKey, String activityName) {
        this(activityKey, activityName, /* product == */ null, /* quantity == */ 0, Collections.emptyList());
    }

    public CampActivityPriceSummaryDTO(ActivityKey activityKey,
                                       String activityName,
                                       @Nullable SimpleProductDTO product,
                                       int quantity,
                                       Collection<CampBookingPersonPriceDTO> personPrices) {
        this.activityKey = activityKey;
        this.activityName = activityName;
        this.product = product;
        this.quantity = quantity;
        // Wraps the raw collection, so getPersonPrices returns the wrapper and equals compares
        // wrappers rather than the original collections.
        this.personPrices = new CampPersonPricesDTO(personPrices);
    }

    public ActivityKey getActivityKey() {
        return activityKey;
    }

    public String getActivityName() {
        return activityName;
    }

    /**
     * The product is stored nullable and exposed as a java.util Optional, empty when the short
     * constructor was used.
     */
    public Optional<SimpleProductDTO> getProduct() {
        return Optional.ofNullable(product);
    }

    public int getQuantity() {
        return quantity;
    }

    public CampPersonPricesDTO getPersonPrices() {
        return personPrices;
    }

    @Override
    public int hashCode() {
        return Objects.hash(activityKey, activityName, product, quantity, personPrices);
    }


    @Override
    public boolean equals(Object object) {
        if (object instanceof CampActivityPriceSummaryDTO) {
            CampActivityPriceSummaryDTO that = (CampActivityPriceSummaryDTO) object;
            // quantity is boxed for Objects.equals here, which still compares the int values; the
            // compared fields match those hashed, so equal summaries get equal hashes.
            return Objects.equals(this.activityKey, that.activityKey) &&
                    Objects.equals(this.activityName, that.activityName) &&
                    Objects.equals(this.product, that.product) &&
                    Objects.equals(this.quantity, that.quantity) &&
                    Objects.equals(this.personPrices, that.personPrices);
        } else {
            return false;
        }
    }


    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("activityKey", activityKey)
                .add("activityName", activityName)
                .add("product", product)
                .add("quantity", quantity)
                .add("personPrices", personPrices)
                .toString();
    }

    /**
     * Forwards to the person-price wrapper; how a missing or null participant is resolved is
     * decided there.
     */
    public Optional<ProductPrice> getProductPriceForPerson(@Nullable PersonKey participantKey) {
        return this.personPrices.getProductPriceForPerson(participantKey);
    }

    public BigDecimal getPersonPrice(@Nullable PersonKey participantKey) {
        return this.personPrices.getPersonPrice(participantKey);
    }

}
