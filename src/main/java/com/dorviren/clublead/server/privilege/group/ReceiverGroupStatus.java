/*
 * Lifecycle states of a receiver group; each builds its resource key from the simple class name
 * and the constant, for example ReceiverGroupStatus.ACTIVE.
 */
package com.dorviren.clublead.server.privilege.group;

import dk.talnotia.eclub.base.Localizable;

public enum ReceiverGroupStatus implements Localizable {
    EXPIRED, ACTIVE, PLANNED;

    @Override
    public String getResourceKeyName() {
        return getClass().getSimpleName() + "." + this.name();
    }
}
