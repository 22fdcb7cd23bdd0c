/*
 * Serializable request passed to replaceVendingMachineSlides, pairing a list of vending machine
 * slide ids with a list of destination vending machine ids.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.List;

public class VendingMachineOverrideSlidesDTO implements Serializable{

    private final List<Integer> vendingMachineSlideIds;
    private final List<Integer> destVendingMachineIds;

    /**
     * Stores the caller's lists as given, with no copying or null checks, so later changes to
     * those lists show through the getters.
     */
    public VendingMachineOverrideSlidesDTO(List<Integer> vendingMachineSlideIds, List<Integer> destVendingMachineIds) {
        this.vendingMachineSlideIds = vendingMachineSlideIds;
        this.destVendingMachineIds = destVendingMachineIds;
    }

    public List<Integer> getDestVendingMachineIds() {
        return this.destVendingMachineIds;
    }

    public List<Integer> getVendingMachineSlideIds() {
        return this.vendingMachineSlideIds;
    }

    @Override
    public String toString() {
        // Uses Guava's MoreObjects helper to print both id lists by name.
        return MoreObjects.toStringHelper(this)
            .add("vendingMachineSlideIds", this.vendingMachineSlideIds)
            .add("destVendingMachineIds", this.destVendingMachineIds)
            .toString();
    }

}
