/*
 * Registers the Cami reprint notification hook under a display name and creates a
 * CamiReprintNotificationExecutor for a given CamiConfig. The executor's constructor is
 * package-private, and this descriptor can call it because both are in the same package.
 */
package com.dorviren.clublead.server.hook.cami.event.plugin;

import com.dorviren.clublead.server.hook.cami.CamiConfig;

public class CamiReprintNotificationDescriptor extends AbstractCamiDescriptor<CamiReprintNotificationExecutor> {

    /***************************************
     * {@inheritDoc}
     ***************************************/
    @Override
    public String getName() 
    {
        return "CAMI: reprint notifications";
    }

    /***************************************
     * {@inheritDoc}
     ***************************************/
    @Override
    CamiReprintNotificationExecutor createExecutor(CamiConfig config) 
    {
        return new CamiReprintNotificationExecutor(config);
    }

}
