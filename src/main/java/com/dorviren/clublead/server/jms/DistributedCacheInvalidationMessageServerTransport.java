/*
 * Sends a distributed cache invalidation message as a serialized object message to the cache
 * invalidation queue. It uses the XA connection provider and is marked internal.
 */
package com.dorviren.clublead.server.jms;

import dk.talnotia.eclub.cache.DistributedCacheInvalidationMessage;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

public final class DistributedCacheInvalidationMessageServerTransport extends BaseServerTransport<DistributedCacheInvalidationMessage> {
    public DistributedCacheInvalidationMessageServerTransport() {
        // The XA provider is used here, unlike the persisted-messages provider used by the auto
        // show-up sender.
        super(JMSXAConnectionProvider.getInstance(), true);
    }

    @Override
    public String send( DistributedCacheInvalidationMessage request ) {
        // Non-persistent, and it expires after 15 minutes.
        return sendInternal( request, "queue/distributedCacheInvalidationQueue", BaseServerTransport.SERVER_REQUEST_TTL, false );
    }

    @Override
    protected Message buildMessage( DistributedCacheInvalidationMessage request, Session session ) throws JMSException {
        return buildObject( request, session );
    }

}
