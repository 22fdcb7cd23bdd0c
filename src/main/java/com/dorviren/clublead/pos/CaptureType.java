/*
 * Two capture modes, each tied to a fixed integer code for external systems: AUTHORIZATION is 1
 * and SALE is 2.
 */
package com.dorviren.clublead.pos;

public enum CaptureType {
    AUTHORIZATION(1), SALE(2);

    private int externalId;

    private CaptureType(int externalId) {
        this.externalId = externalId;
    }
    
    public int getExternalCode() {
        return externalId;
    }

    /**
     * Reverse lookup by code. getById(2) returns SALE, while an unknown code such as 3 returns
     * null, so callers must check for null.
     */
    public static CaptureType getById(int externalId) {
        for (CaptureType value : values()) {
            if (externalId == value.externalId) {
                return value;
            }
        }
        return null;
    }
}
