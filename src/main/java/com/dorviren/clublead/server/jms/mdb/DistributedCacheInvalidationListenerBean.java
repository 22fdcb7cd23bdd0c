/*
 * Takes each invalidation message off the queue, looks up the named cache through CacheBinder and
 * flushes the one key the message names.
 */
package com.dorviren.clublead.server.jms.mdb;

import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.cache.DistributedCacheInvalidationMessage;

import javax.ejb.ActivationConfigProperty;
import javax.ejb.EJBException;
import javax.ejb.MessageDriven;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Flushes the entry that a {@link DistributedCacheInvalidationMessage} on
 * queue/distributedCacheInvalidationQueue names from the cache bound under its name on this node.
 */
@MessageDriven(activationConfig = {
		@ActivationConfigProperty(propertyName = "destinationLookup", propertyValue = "queue/distributedCacheInvalidationQueue"),
		@ActivationConfigProperty(propertyName = "destinationType", propertyValue = "javax.jms.Queue") })
public class DistributedCacheInvalidationListenerBean implements MessageListener {

	private static final Logger log = LoggerFactory.getLogger(DistributedCacheInvalidationListenerBean.class);

	@Override
	public void onMessage(final Message message) {
		final DistributedCacheInvalidationMessage invalidation;
		try {
			// A message that is not an ObjectMessage holding this type fails with a
			// ClassCastException.
			invalidation = (DistributedCacheInvalidationMessage) ((ObjectMessage) message).getObject();
		} catch (JMSException e) {
			throw new EJBException(e);
		}
		// A cache not bound on this node is only logged, so the message is consumed rather than
		// failing.
		if (!CacheBinder.isBound(invalidation.getCacheName())) {
			log.warn("No cache bound for {}", invalidation);
			return;
		}
		// Only the message's key is flushed; the cache's other entries stay.
		CacheBinder.lookup(invalidation.getCacheName()).flush(invalidation.getKey());
	}
}
