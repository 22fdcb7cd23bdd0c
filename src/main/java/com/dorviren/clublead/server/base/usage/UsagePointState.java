/*
 * States of a usage point; resource keys look like UsagePointState.deleted.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.base.Localizable;

public enum UsagePointState implements Localizable
{
    INACTIVE, ACTIVE, DELETED;

    @Override
    public String getResourceKeyName()
    {
        return getClass().getSimpleName() + "." + name().toLowerCase();
    }
}
