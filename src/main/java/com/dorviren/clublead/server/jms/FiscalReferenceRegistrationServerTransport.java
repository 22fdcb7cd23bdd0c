/*
 * Queues fiscal reference registration requests on queue/fiscalReferenceQueue via the
 * persisted-messages connection provider, with the message built by the inherited buildObject
 * helper.
 */
package com.dorviren.clublead.server.jms;

import com.dorviren.clublead.server.fiscal.FiscalReferenceRegistrationRequest;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

/**
 * Sends fiscalization requests over a JMS queue.
 */
public final class FiscalReferenceRegistrationServerTransport extends BaseServerTransport<FiscalReferenceRegistrationRequest> {

    public FiscalReferenceRegistrationServerTransport() {
        super(PersistedMessagesConnectionProvider.getInstance(), true);
    }

    /**
     * Asynchronously send a fiscalization request
     * 
     * @param request Request
     */
    @Override
    public String send(FiscalReferenceRegistrationRequest request) {
        // The seven-day time to live, 604,800,000 ms, is computed in int arithmetic and stays
        // below Integer.MAX_VALUE (2,147,483,647), so no overflow occurs.
        return sendInternal(request, "queue/fiscalReferenceQueue", 7 * 24 * 60 * 60 * 1000, true);
    }

    @Override
    protected Message buildMessage(FiscalReferenceRegistrationRequest request, Session session) throws JMSException {
        return buildObject(request, session);
    }

}
