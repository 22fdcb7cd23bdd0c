/*
 * Runs on each node that gets the refresh topic and maps the message's cache property to a
 * RefreshableCache constant to decide what to refresh.
 */
package com.dorviren.clublead.server.jms.mdb;

import com.dorviren.clublead.server.base.RefreshableCache;

import dk.talnotia.eclub.base.scope.ScopeCache;

import javax.ejb.ActivationConfigProperty;
import javax.ejb.EJBException;
import javax.ejb.MessageDriven;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;

/**
 * Refreshes on this node the cache that another node names on topic/cacheRefreshTopic (the "cache"
 * property RefreshCacheServerTransport sets); every node subscribes to the topic.
 */
@MessageDriven(activationConfig = {
		@ActivationConfigProperty(propertyName = "destinationLookup", propertyValue = "topic/cacheRefreshTopic"),
		@ActivationConfigProperty(propertyName = "destinationType", propertyValue = "javax.jms.Topic") })
public class CacheRefreshListenerBean implements MessageListener {

	@Override
	public void onMessage(final Message message) {
		final RefreshableCache cache;
		try {
			// An unknown or missing name makes Enum.valueOf throw, so such a message fails in
			// onMessage.
			cache = RefreshableCache.valueOf(message.getStringProperty("cache"));
		} catch (JMSException e) {
			throw new EJBException(e);
		}
		// Only SCOPE has an action; any other constant is accepted and ignored.
		switch (cache) {
		case SCOPE:
			ScopeCache.getInstance().refreshLocalNodeBlocking();
			break;
		}
	}
}
