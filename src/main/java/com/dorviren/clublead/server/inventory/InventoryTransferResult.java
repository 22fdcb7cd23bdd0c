/*
 * Pairs the outgoing and incoming transactions produced by a transfer. Both lists are held by
 * reference exactly as passed in, so later changes by the caller show through the getters.
 */
package com.dorviren.clublead.server.inventory;

import java.util.List;

public class InventoryTransferResult
{
    private final List<InventoryTransaction> outgoingTransactions;
    private final List<InventoryTransaction> incomingTransactions;

    public InventoryTransferResult(List<InventoryTransaction> outgoingTransactions, List<InventoryTransaction> incomingTransactions)
    {
        this.outgoingTransactions = outgoingTransactions;
        this.incomingTransactions = incomingTransactions;
    }

    public List<InventoryTransaction> getOutgoingTransactions() {
        return outgoingTransactions;
    }

    public List<InventoryTransaction> getIncomingTransactions() {
        return incomingTransactions;
    }
}
