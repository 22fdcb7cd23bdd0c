/*
 * States used to filter deleted persons, each localized under a key such as
 * DeletedPersonState.HANDLED.
 */
package com.dorviren.clublead.server.person.dc;

import dk.talnotia.eclub.base.Localizable;

public enum DeletedPersonState implements Localizable
{
    TO_BE_HANDLED, HANDLED, DELETED;

    @Override
    public String getResourceKeyName()
    {
        return getClass().getSimpleName() + "." + name();
    }
}
