/*
 * Immutable pair of one generated ClearingOut and a flag marking whether it was only partially
 * generated; both values are set once in the constructor and only read afterwards.
 */
package com.dorviren.clublead.gl.payment;

import dk.talnotia.eclub.gl.payment.ClearingOut;

public class ClearingOutGenerationResult {

    private final ClearingOut clearingOut;
    private final boolean partial;
    
    public ClearingOutGenerationResult(ClearingOut clearingOut, boolean partial) {
        this.clearingOut = clearingOut;
        this.partial = partial;
    }

    public ClearingOut getClearingOut() {
        return clearingOut;
    }

    public boolean getPartial() {
        return partial;
    }

    @Override
    public String toString() {
        return "ClearingOutGenerationResult{" + "clearingOut=" + clearingOut + ", partial=" + partial + '}';
    }
}
