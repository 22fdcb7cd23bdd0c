/*
 * Defines the report grouping key for inventory transaction rows, based on one transaction type.
 * Its name is the type's bundle text, but its order, equality and hash all come from the type
 * itself, so rows group and sort by type rather than by the translated label.
 */
package com.dorviren.clublead.server.reports.daily;

import com.dorviren.clublead.server.inventory.InventoryTransactionType;

import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Groups daily report rows of inventory transactions by transaction type.
 */
public final class InventoryKey implements DailyKey<InventoryKey> {

    private final InventoryTransactionType type;

    public InventoryKey(InventoryTransactionType type) {
        this.type = type;
    }

    /** The type's text from the bundle. */
    @Override
    public String getName(BundleHandle bundle) {
        return bundle.getText(type);
    }

    @Override
    public int compareTo(InventoryKey other) {
        // Sorting uses the type's own ordering, not the translated name, so the group order stays
        // the same in every language.
        return type.compareTo(other.type);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof InventoryKey && ((InventoryKey) obj).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return "InventoryKey [type=" + type + "]";
    }
}
