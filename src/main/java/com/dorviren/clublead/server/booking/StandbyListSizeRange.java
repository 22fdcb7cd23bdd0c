/*
 * Holds the smallest and largest stand-by list sizes, 1 and 999, as constants.
 */
package com.dorviren.clublead.server.booking;

public enum StandbyListSizeRange {
    MINIMUM_SIZE(1),
    MAXIMUM_SIZE(999);
    
    private final int size;

    StandbyListSizeRange(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
