/*
 * Groups the per-participant product entries sold for one camp activity. Each CampPersonProduct
 * entry points to a CampProduct, which names the product, the quantity and the price of one piece.
 * Instances are built once and not changed afterwards.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.booking.activity.ActivityKey;

import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * The product that pays for one camp activity, priced per participant.
 */
public final class CampActivityProduct {

    /** A product, how many of it a participant buys and the price one piece has for him. */
    public static final class CampProduct {

        private final SimpleProductDTO product;
        /**
         * The number of pieces the participant buys, stored as given with no range check.
         */
        private final int quantity;
        private final ProductPrice personPrice;

        public CampProduct(SimpleProductDTO product, int quantity, ProductPrice personPrice) {
            this.product = product;
            this.quantity = quantity;
            this.personPrice = personPrice;
        }

        public SimpleProductDTO getProduct() {
            return product;
        }

        public int getQuantity() {
            return quantity;
        }

        /** Price of one piece for the participant. */
        public ProductPrice getPersonPrice() {
            return personPrice;
        }
    }

    private final ActivityKey activityKey;
    private final String activityName;
    private final Collection<CampPersonProduct> campPersonProducts;

    public CampActivityProduct(ActivityKey activityKey, String activityName, Collection<CampPersonProduct> campPersonProducts) {
        this.activityKey = activityKey;
        this.activityName = activityName;
        // The argument is copied and then wrapped, so later changes to the caller's collection do
        // not show here and the getter's result cannot be modified; a null argument fails here
        // with NullPointerException.
        this.campPersonProducts = Collections.unmodifiableList(new ArrayList<>(campPersonProducts));
    }

    public ActivityKey getActivityKey() {
        return activityKey;
    }

    public String getActivityName() {
        return activityName;
    }

    /** One entry per participant; empty when the activity has no price. */
    public Collection<CampPersonProduct> getCampPersonProducts() {
        return campPersonProducts;
    }
}
