/*
 * Each constant carries the resource key under which its display text is looked up through
 * Localizable.
 */
package com.dorviren.clublead.server.gl.ic;

import dk.talnotia.eclub.base.Localizable;

/**
 * Defines how a GiftCard was used.
 */
public enum GiftCardUsageType implements Localizable {
    CashRegister("GiftCardUsageType.CashRegister"),
    Api("GiftCardUsageType.Api"),
    Expiration("GiftCardUsageType.Expiration"),
    /**
     * The lone semicolon ends the constant list, so new constants can be added above it without
     * touching the line that follows.
     */
    ;

    private final String resourceKeyName;

    GiftCardUsageType(String resourceKeyName) {
        this.resourceKeyName = resourceKeyName;
    }

    @Override
    public String getResourceKeyName() {
        return resourceKeyName;
    }
}
