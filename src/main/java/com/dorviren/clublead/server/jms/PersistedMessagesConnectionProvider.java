/*
 * Supplies JMS connections from a server connection factory that is looked up lazily and shared
 * through one static instance. If createConnection fails, the cached factory is dropped, looked up
 * again and the call is retried once; a second failure propagates to the caller.
 */
package com.dorviren.clublead.server.jms;

import dk.talnotia.eclub.jms.ConnectionFactoryProvider;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.naming.NamingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersistedMessagesConnectionProvider implements JMSServerConnectionProvider
{
  private final static Logger log = LoggerFactory.getLogger(PersistedMessagesConnectionProvider.class);
  private final static PersistedMessagesConnectionProvider INSTANCE = new PersistedMessagesConnectionProvider();
  /**
   * Cached factory: null until the first lookup, and reset to null after a failed connection
   * attempt so the next lookup replaces it.
   */
  private ConnectionFactory cfServer;

  private ConnectionFactory getConnectionFactory()
  {
    if (cfServer != null)
      return cfServer;

    try
    {
      cfServer = ConnectionFactoryProvider.getServerPersistedMessages();
    }
    catch (NamingException e)
    {
      // The NamingException is wrapped in an unchecked exception, so it escapes outside the
      // JMSException contract and cfServer stays null for the next call.
      throw new RuntimeException(e);
    }

    return cfServer;
  }

  @Override
  public Connection createServerJMSConnection() throws JMSException
  {
    try
    {
      return getConnectionFactory().createConnection();
    }
    catch(JMSException e)
    {
      log.warn("Flushing Connection factory", e);

      // drop the cached factory and retry once with a fresh one
      cfServer = null;
      // This retry is not wrapped in a try block, so a second JMSException, or a lookup failure,
      // reaches the caller.
      return getConnectionFactory().createConnection();
    }
  }

  @Override
  public void closeServerJMSConnection(Connection connection) throws JMSException
  {
    // A null connection is accepted and ignored.
    if (connection != null)
    {
      connection.close();
    }
  }

  public static PersistedMessagesConnectionProvider getInstance()
  {
    return INSTANCE;
  }
}
