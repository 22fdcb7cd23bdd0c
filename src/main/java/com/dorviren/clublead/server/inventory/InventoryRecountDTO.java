/*
 * Immutable serializable recount entry for one product, holding the newly counted quantity
 * together with the quantity the caller expected before the count.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

public final class InventoryRecountDTO implements Serializable {

    private final FederatedIntegerKey productKey;
    private final int recount;

    private final int expectedCount;

    public InventoryRecountDTO(
            final FederatedIntegerKey productKey,
            final int recount,
            final int expectedCount) {
        this.productKey = productKey;
        this.recount = recount;
        this.expectedCount = expectedCount;
    }

    public FederatedIntegerKey getProductKey() {
        return productKey;
    }

    public int getRecount() {
        return recount;
    }

    public int getExpectedCount() {
        return expectedCount;
    }

}
