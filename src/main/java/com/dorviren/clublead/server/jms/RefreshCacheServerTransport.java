/*
 * Publishes a cache-refresh signal to the cache refresh topic over XA connections; the message
 * carries no body, only a "cache" string property.
 */
package com.dorviren.clublead.server.jms;

import com.dorviren.clublead.server.base.RefreshableCache;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

public final class RefreshCacheServerTransport extends BaseServerTransport<RefreshableCache>
{
  /**
   * The constructor is package-private, so code outside this package obtains instances through
   * ServerTransportFactory.
   */
  RefreshCacheServerTransport()
  {
    super(JMSXAConnectionProvider.getInstance(), false);
  }

  @Override
  public String send(RefreshableCache cache)
  {
    return sendInternal(cache, "topic/cacheRefreshTopic", 900000L, false);
  }

  @Override
  protected Message buildMessage(RefreshableCache cache, Session session) throws JMSException
  {
    Message message = session.createMessage();
    // The property value is cache.toString(), so the cache is identified by that text.
    message.setStringProperty("cache", cache.toString());
    return message;
  }
}
