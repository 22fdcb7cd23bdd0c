/*
 * Turns reprint events into a Cami reprint request. One executor handles invoice, credit note and
 * payment request reprints alike. getRequest casts the event to ReprintEventData and copies its
 * document type, key and fiscal reference into a CamiReprintRequest, with no service lookups.
 */
package com.dorviren.clublead.server.hook.cami.event.plugin;

import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.ReprintEventData;
import com.dorviren.clublead.server.hook.cami.CamiConfig;
import com.dorviren.clublead.server.hook.cami.event.model.request.CamiReprintRequest;
import com.dorviren.clublead.server.hook.cami.event.model.request.CamiRequest;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;

public class CamiReprintNotificationExecutor extends AbstractCamiExecutor {

    private static final long serialVersionUID = -5323897777218476210L;


    /***************************************
     * Constructor
     * 
     * @param config the configuration of Cami 
     ***************************************/
    CamiReprintNotificationExecutor(CamiConfig config) 
    {
        super(config);
    }

    /***************************************
     * {@inheritDoc}
     ***************************************/
    @Override
    protected EventTypesForHook[] getRequiredEventTypes() 
    {
        // All three event types reach the same getRequest, which casts each of them to
        // ReprintEventData.
        return new EventTypesForHook[] { EventTypesForHook.REPRINT_INVOICE, EventTypesForHook.REPRINT_CREDIT_NOTE, EventTypesForHook.REPRINT_PAYMENT_REQUEST };
    }

    /***************************************
     * {@inheritDoc}
     ***************************************/
    @Override
    protected CamiRequest getRequest(EventData eventData) 
    {
        ReprintEventData data = (ReprintEventData)eventData;

        // The document type carried in the request is what tells the three kinds of reprint apart.
        return new CamiReprintRequest(data.getDocumentType(), data.getKey(), data.getFiscalReference());
    }
}
