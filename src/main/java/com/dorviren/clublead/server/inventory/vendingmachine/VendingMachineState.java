/*
 * Lifecycle states of a vending machine; each builds its resource key from the enum's simple name
 * and the constant, e.g. "VendingMachineState.BLOCKED".
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import dk.talnotia.eclub.base.Localizable;

/**
 * @ClubLeadComponent->(Vending machines (VMS))
 */
public enum VendingMachineState implements Localizable {
    ACTIVE, BLOCKED, DELETED;

    @Override
    public String getResourceKeyName() {
        return getClass().getSimpleName() + "." + name();
    }
}
