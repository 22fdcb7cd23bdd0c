/*
 * Holds the editable settings of one existing usage point. The key is final and there is no center
 * field, so both the target and its center stay fixed.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

/**
 * New name and client/kiosk availability of an existing usage point; its center cannot change.
 */
public class UsagePointUpdateDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Identifies the usage point to change; set once by the constructor.
     */
    private final FederatedIntegerKey key;
    private String name;
    /**
     * Primitive flags default to false, so an update built without calling these setters turns
     * both availabilities off.
     */
    private boolean allClients;
    private boolean allKiosks;

    public UsagePointUpdateDTO(FederatedIntegerKey key) {
        this.key = key;
    }

    public FederatedIntegerKey getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Whether every client may use the usage point. */
    public boolean isAllClients() {
        return allClients;
    }

    public void setAllClients(boolean allClients) {
        this.allClients = allClients;
    }

    /** Whether every kiosk may use the usage point. */
    public boolean isAllKiosks() {
        return allKiosks;
    }

    public void setAllKiosks(boolean allKiosks) {
        this.allKiosks = allKiosks;
    }
}
