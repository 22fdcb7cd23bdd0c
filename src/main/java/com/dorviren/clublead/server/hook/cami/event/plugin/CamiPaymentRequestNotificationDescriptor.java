/*
 * Registers the Cami payment request notification hook under a display name. It builds a
 * CamiPaymentRequestNotificationExecutor from a CamiConfig, and that executor turns
 * payment-request-sent events into Cami payment request requests.
 */
package com.dorviren.clublead.server.hook.cami.event.plugin;

import com.dorviren.clublead.server.hook.cami.CamiConfig;

public class CamiPaymentRequestNotificationDescriptor extends AbstractCamiDescriptor<CamiPaymentRequestNotificationExecutor> {

    /***************************************
     * {@inheritDoc}
     ***************************************/
    @Override
    public String getName() 
    {
        // Display name of this hook.
        return "CAMI: payment request notifications";
    }

    /***************************************
     * {@inheritDoc}
     ***************************************/
    @Override
    CamiPaymentRequestNotificationExecutor createExecutor(CamiConfig config) 
    {
        return new CamiPaymentRequestNotificationExecutor(config);
    }
}
