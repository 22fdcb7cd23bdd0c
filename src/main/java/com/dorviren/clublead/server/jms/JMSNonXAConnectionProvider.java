/*
 * Opens and closes broker connections from the non-transactional server connection factory,
 * exposed as a single shared instance through getInstance. The factory is looked up lazily on
 * first use and cached. A failed createConnection discards the cache and retries once with a fresh
 * lookup.
 */
package com.dorviren.clublead.server.jms;

import dk.talnotia.eclub.jms.ConnectionFactoryProvider;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.naming.NamingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Use this connection provider to create connections that are not surrounded by any JTA transaction.
 * <p>It's important to close the connection!
 */
public final class JMSNonXAConnectionProvider implements JMSServerConnectionProvider {
    private static final Logger log = LoggerFactory.getLogger(JMSNonXAConnectionProvider.class);
    
    private static final JMSNonXAConnectionProvider INSTANCE = new JMSNonXAConnectionProvider();
    
    private ConnectionFactory cfServer;
    
    private JMSNonXAConnectionProvider() {
    }
    
    /**
     * A NamingException from the lookup becomes an unchecked RuntimeException; the cached field is
     * only set when the lookup succeeds.
     */
    private ConnectionFactory getConnectionFactory() {
        if (cfServer != null) {
            return cfServer;
        }
        try {
            cfServer = ConnectionFactoryProvider.getServer();
        } catch (NamingException e) {
            throw new RuntimeException(e);
        }
        return cfServer;
    }
    
    /**
     * Opens a connection to the local broker, using the server connection factory 
     */
    @Override
    public Connection createServerJMSConnection() throws JMSException {
        try {
            return getConnectionFactory().createConnection();
        } catch (JMSException e) {
            log.warn("Flushing Connection factory", e);
            // Clearing the cache forces a new factory lookup; a second failure propagates to the
            // caller.
            cfServer = null;
            return getConnectionFactory().createConnection();
        }
    }

    @Override
    public void closeServerJMSConnection(Connection connection) throws JMSException {
        // A null connection is ignored, so callers can close without checking.
        if (connection != null) {
            connection.close();
        }
    }
    
    public static JMSNonXAConnectionProvider getInstance() {
        return INSTANCE;
    }
}
