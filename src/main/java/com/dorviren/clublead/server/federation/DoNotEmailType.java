/*
 * Enum of two types whose resource key is class simple name, dot, constant name, e.g.
 * DoNotEmailType.EXTERNAL.
 */
package com.dorviren.clublead.server.federation;

import dk.talnotia.eclub.base.Localizable;

public enum DoNotEmailType implements Localizable
{
    EXTERNAL, INTERNAL;

    @Override
    public String getResourceKeyName()
    {
        return getClass().getSimpleName() + "." + name();
    }
}
