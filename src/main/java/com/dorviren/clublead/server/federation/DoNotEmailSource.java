/*
 * Enum of two sources whose resource key is class simple name, dot, constant name, e.g.
 * DoNotEmailSource.IMPORT.
 */
package com.dorviren.clublead.server.federation;

import dk.talnotia.eclub.base.Localizable;

public enum DoNotEmailSource implements Localizable
{
    IMPORT, MANUAL;

    @Override
    public String getResourceKeyName()
    {
        return getClass().getSimpleName() + "." + name();
    }
}
