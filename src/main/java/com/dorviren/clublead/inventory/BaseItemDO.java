/*
 * Holds one inventory entry whose timestamp and barcode are fixed when it is built, while its
 * count can still change. Subclasses build it through the protected constructor. Callers merge
 * rows by calling sumItemCount on one entry with another, so that several rows become one entry.
 */
package com.dorviren.clublead.inventory;

import java.io.Serializable;

import dk.talnotia.eclub.time.SimpleDateTime;

/**
 * An item of an imported inventory file: when it was registered, the barcode of the product and the number
 * of items. Rows of one barcode are summed into one item.
 */
public abstract class BaseItemDO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final SimpleDateTime timestamp;
    private final String barcode;
    /**
     * Not final, because sumItemCount changes it after construction.
     */
    private int itemCount;

    protected BaseItemDO(SimpleDateTime timestamp, String barcode, int itemCount) {
        this.timestamp = timestamp;
        this.barcode = barcode;
        this.itemCount = itemCount;
    }

    public SimpleDateTime getTimestamp() {
        return timestamp;
    }

    public String getBarcode() {
        return barcode;
    }

    public int getItemCount() {
        return itemCount;
    }

    /**
     * Adds the other item's count to this item's.
     */
    public void sumItemCount(BaseItemDO other) {
        // Reads the other entry's field directly and leaves the other entry unchanged. Barcodes
        // and timestamps are not compared, so the caller picks which entries belong together.
        // Example: 3 plus 4 leaves 7 here. The sum follows int arithmetic and wraps past
        // Integer.MAX_VALUE.
        this.itemCount += other.itemCount;
    }

    @Override
    public String toString() {
        // getClass gives the runtime subclass, so a subclass named Foo prints as Foo[abc x 2 at
        // ...] with the timestamp's own toString.
        return getClass().getSimpleName() + "[" + barcode + " x " + itemCount + " at " + timestamp + "]";
    }
}
