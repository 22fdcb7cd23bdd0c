package com.dorviren.clublead.common.client;

import dk.talnotia.eclub.base.Localizable;

public enum KeyStoreDestination implements Localizable {
    /**
     * The local keystore, for the current user
     */
    LOCAL("localUser"),

    /**
     * The central keystore, for all local users
     */
    SHARED("sharedForAllUsers")

    ;
    private final String resourceKey;

    private KeyStoreDestination(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    @Override
    public String getResourceKeyName() {
        // Simple class name plus the key, e.g. "KeyStoreDestination.localUser".
        return this.getClass().getSimpleName() + "." + resourceKey;
    }
}
