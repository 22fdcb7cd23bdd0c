/*
 * Stateless Localizable value whose only behaviour is returning one fixed resource key name.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.base.Localizable;

import java.io.Serializable;

public final class StatusOk implements Localizable, Serializable
{

    @Override
    public String getResourceKeyName()
    {
        return "_eClub_OK";
    }

}
