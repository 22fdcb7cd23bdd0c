/*
 * Enum of two states whose resource key is class simple name, dot, constant name, e.g.
 * DoNotEmailState.DELETED.
 */
package com.dorviren.clublead.server.federation;

import dk.talnotia.eclub.base.Localizable;

public enum DoNotEmailState implements Localizable
{
    ACTIVE, DELETED;

    @Override
    public String getResourceKeyName()
    {
        return getClass().getSimpleName() + "." + name();
    }
}
