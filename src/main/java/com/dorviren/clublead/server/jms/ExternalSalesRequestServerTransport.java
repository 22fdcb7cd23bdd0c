/*
 * Queues external sales requests on queue/externalSalesQueue through the persisted-messages
 * connection provider; the message itself comes from the inherited buildObject helper.
 */
package com.dorviren.clublead.server.jms;

import com.dorviren.clublead.server.inventory.vendingmachine.ExternalSalesRequest;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

/**
 * Sends external sales requests over a JMS queue.
 */
public final class ExternalSalesRequestServerTransport extends BaseServerTransport<ExternalSalesRequest> {

    public ExternalSalesRequestServerTransport() {
        super(PersistedMessagesConnectionProvider.getInstance(), true);
    }

    /**
     * Asynchronously send an external sales request
     * 
     * @param request Request
     */
    @Override
    public String send(ExternalSalesRequest request) {
        // Time to live is 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, seven days, which still fits
        // in an int.
        return sendInternal(request, "queue/externalSalesQueue", 7 * 24 * 60 * 60 * 1000, true);
    }

    @Override
    protected Message buildMessage(ExternalSalesRequest request, Session session) throws JMSException {
        return buildObject(request, session);
    }

}
