/*
 * Supplies broker connections from the transactional server connection factory through one shared
 * instance. The factory is resolved on first use and kept in a field. When createConnection
 * throws, the field is reset and the lookup and connection attempt are repeated once.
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
 * <p>Connects to the broker using the transactional server connection factory on behalf of the current JTA transaction.
 * <p>It's important to close the connection!
 */
public final class JMSXAConnectionProvider implements JMSServerConnectionProvider {
    private static final Logger log = LoggerFactory.getLogger(JMSXAConnectionProvider.class);

    private static final JMSXAConnectionProvider INSTANCE = new JMSXAConnectionProvider();

    private ConnectionFactory cfServerTransactional;

    private JMSXAConnectionProvider() {
    }
    
    /**
     * Lookup failures surface as a RuntimeException wrapping the NamingException, leaving the
     * field null so the next call retries.
     */
    private ConnectionFactory getConnectionFactory() {
        if (cfServerTransactional != null) {
            return cfServerTransactional;
        }
        try {
            cfServerTransactional = ConnectionFactoryProvider.getServerTransactional();
        } catch (NamingException e) {
            throw new RuntimeException(e);
        }
        return cfServerTransactional;
    }
    
    @Override
    public Connection createServerJMSConnection() throws JMSException {
        try {
            return getConnectionFactory().createConnection();
        } catch (JMSException e) {
            log.warn("Flushing Connection factory", e);
            // Resetting the field makes getConnectionFactory look the factory up again; if that
            // second attempt fails, its exception reaches the caller.
            cfServerTransactional = null;
            return getConnectionFactory().createConnection();
        }
    }

    @Override
    public void closeServerJMSConnection(Connection connection) throws JMSException {
        // Null is tolerated and simply skipped.
        if (connection != null) {
            connection.close();
        }
    }

    public static JMSXAConnectionProvider getInstance() {
        return INSTANCE;
    }
}
