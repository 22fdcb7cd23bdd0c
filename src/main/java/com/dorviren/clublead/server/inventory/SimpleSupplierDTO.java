/*
 * Immutable serializable pair of a supplier's federated key and its name.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

public class SimpleSupplierDTO implements Serializable {

    private final FederatedIntegerKey key;
    private final String name;

    public SimpleSupplierDTO(FederatedIntegerKey key, String name) {
        this.key = key;
        this.name = name;
    }

    public FederatedIntegerKey getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

}
