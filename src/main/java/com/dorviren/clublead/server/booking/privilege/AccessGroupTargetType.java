/*
 * Localizable access group target kinds; each key is class name, dot, constant name, e.g.
 * AccessGroupTargetType.ACTIVITY.
 */
package com.dorviren.clublead.server.booking.privilege;

import dk.talnotia.eclub.base.Localizable;

public enum AccessGroupTargetType implements Localizable {
    ACTIVITY, RESOURCE;

    @Override
    public String getResourceKeyName() {
        return this.getClass().getSimpleName() + "." + name();
    }
}
