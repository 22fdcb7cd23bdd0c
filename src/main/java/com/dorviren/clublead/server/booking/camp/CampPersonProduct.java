/*
 * Pairs a participant with the camp product bought for him, and either may be null. The getters
 * wrap both in java.util.Optional, not the Guava Optional that SimpleAgeGroupDTO uses, so callers
 * test for presence instead of null.
 */
package com.dorviren.clublead.server.booking.camp;

import dk.talnotia.eclub.person.PersonKey;

import java.util.Optional;

/**
 * The camp product one participant buys; either part may be missing (no participant chosen yet,
 * or no product for him).
 */
public final class CampPersonProduct {

    private final PersonKey personKey;
    private final CampActivityProduct.CampProduct campProduct;

    public CampPersonProduct(PersonKey personKey, CampActivityProduct.CampProduct campProduct) {
        this.personKey = personKey;
        this.campProduct = campProduct;
    }

    public Optional<PersonKey> getPersonKey() {
        return Optional.ofNullable(personKey);
    }

    public Optional<CampActivityProduct.CampProduct> getCampProduct() {
        return Optional.ofNullable(campProduct);
    }
}
