/*
 * Adds the slide's own key to the creation data, giving the full view of an existing slide that
 * VendingMachineSlide.getDTO returns and update accepts.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.math.BigDecimal;

/**
 * @ClubLeadComponent->(Vending machines (VMS))
 */
public class VendingMachineSlideDTO extends VendingMachineSlideCreateDTO {
    /**
     * Key of the slide itself, distinct from the inherited vendingMachineKey of its machine.
     */
    private final int key;

    public VendingMachineSlideDTO(int key, // NOPMD
                    int vendingMachineKey, String name, FederatedIntegerKey productKey,
                    String productName, BigDecimal productPrice, int productCapacity) {
        super(vendingMachineKey, name, productKey, productName, productPrice, productCapacity);
        this.key = key;
    }

    public int getKey() {
        return key;
    }

    /**
     * Nests the parent's full string under "super" so all inherited fields print next to the key.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .add("super", super.toString())
            .add("key", key)
            .toString();
    }
}
