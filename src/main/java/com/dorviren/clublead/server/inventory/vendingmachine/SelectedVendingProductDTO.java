/*
 * Immutable, serializable value passed to VendingMachineService.sellProducts, which uses the
 * product key when it is set and otherwise looks the product up by selection name.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

/**
 * A product chosen on a vending machine: how many, the machine's selection (slot) name and, when
 * known, the product; without a product it is found from the machine's selection configuration.
 */
public final class SelectedVendingProductDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int quantity;
    private final String selectionName;
    private final FederatedIntegerKey productKey;

    /**
     * Nothing is checked: the quantity may be zero or negative and the selection name may be null.
     */
    public SelectedVendingProductDTO(int quantity, String selectionName, FederatedIntegerKey productKey) {
        this.quantity = quantity;
        this.selectionName = selectionName;
        this.productKey = productKey;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSelectionName() {
        return selectionName;
    }

    /** Null when the product is to be found from the selection. */
    public FederatedIntegerKey getProductKey() {
        return productKey;
    }

    @Override
    public String toString() {
        // For example, quantity 2 and selection A1 without a product key print as "2 x A1"; when a
        // key is set, its toString follows in brackets.
        return quantity + " x " + selectionName + (productKey == null ? "" : " (" + productKey + ")");
    }
}
