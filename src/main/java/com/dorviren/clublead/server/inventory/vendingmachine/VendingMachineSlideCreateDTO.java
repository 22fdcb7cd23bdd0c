/*
 * Carries the data needed to create a slide: owning machine key, slide name, product key, name and
 * price, and capacity. It performs no validation. VendingMachineSlideDTO extends it with the
 * slide's own key, and the machine update DTO carries a list of these for the machine's slides.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @ClubLeadComponent->(Vending machines (VMS))
 */
public class VendingMachineSlideCreateDTO implements Serializable {
    /**
     * Key of the vending machine the slide belongs to, held as a plain int rather than a federated
     * key.
     */
    private final int vendingMachineKey;
    private final String name;
    private final FederatedIntegerKey productKey;
    /**
     * Name and price are held next to productKey as separate values; nothing here checks that they
     * match the product the key refers to.
     */
    private final String productName;
    private final BigDecimal productPrice;
    /**
     * Maximum number of product units the slide holds; no range check is made, so zero or negative
     * values pass through unchanged.
     */
    private final int productCapacity;

    public VendingMachineSlideCreateDTO(int vendingMachineKey, // NOPMD
                    String name, FederatedIntegerKey productKey, String productName,
                    BigDecimal productPrice, int productCapacity) {
        this.vendingMachineKey = vendingMachineKey;
        this.name = name;
        this.productKey = productKey;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productCapacity = productCapacity;
    }

    public int getVendingMachineKey() {
        return vendingMachineKey;
    }

    public String getName() {
        return name;
    }

    public FederatedIntegerKey getProductKey() {
        return productKey;
    }

    public String getProductName() {
        return productName;
    }

    public BigDecimal getProductPrice() {
        return productPrice;
    }

    public int getProductCapacity() {
        return productCapacity;
    }

    /**
     * Lists all six fields, and null ones appear as "null" because the helper is not told to omit
     * them.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .add("vendingMachineKey", vendingMachineKey)
            .add("name", name)
            .add("productKey", productKey)
            .add("productName", productName)
            .add("productPrice", productPrice)
            .add("productCapacity", productCapacity)
            .toString();
    }
}
