/*
 * Lists the two attendance states, each with a resource key and an external name.
 */
package com.dorviren.clublead.server.attend;

import dk.talnotia.eclub.base.IType;

public enum AttendState implements IType {
    ACTIVE,
    CANCELLED;


    @Override
    public String getResourceKeyName() {
        // For example, ACTIVE yields "AttendState.ACTIVE", and getExternalName yields "active".
        return this.getClass().getSimpleName() + "." + this.name();
    }

    @Override
    public String getExternalName() {
        return this.name().toLowerCase();
    }
}
