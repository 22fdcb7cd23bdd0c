/*
 * Lists the states of a data cleaning output, at present only GENERATED, each localized under a
 * key such as DataCleaningOutState.GENERATED.
 */
package com.dorviren.clublead.server.person.dc;

import dk.talnotia.eclub.base.Localizable;

public enum DataCleaningOutState implements Localizable
{
    GENERATED;

    /**
     * @see dk.talnotia.eclub.base.Localizable#getResourceKeyName()
     */
    @Override
    public String getResourceKeyName()
    {
        return getClass().getSimpleName() + "." + name();
    }
}
