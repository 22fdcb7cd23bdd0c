/*
 * Pairs a local clipcard product with its contract data in one serializable value; both parts are
 * required and fixed at construction.
 */
package com.dorviren.clublead.server.subscription;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.ic.intf.LocalClipcardProductInterface;

import java.io.Serializable;

public class ClipcardContractDTO implements Serializable {
    private final LocalClipcardProductInterface clipcardProductInterface;
    private final ClipcardContractData clipcardContractData;

    public ClipcardContractDTO(LocalClipcardProductInterface clipcardProductInterface,
            ClipcardContractData clipcardContractData) {
        // Guava's checkNotNull throws NullPointerException on a null argument and otherwise
        // returns it, so neither getter can return null.
        this.clipcardProductInterface = Preconditions.checkNotNull(clipcardProductInterface);
        this.clipcardContractData = Preconditions.checkNotNull(clipcardContractData);
    }

    public ClipcardContractData getClipcardContractData() {
        return clipcardContractData;
    }

    public LocalClipcardProductInterface getClipcardProductInterface() {
        return clipcardProductInterface;
    }
}
