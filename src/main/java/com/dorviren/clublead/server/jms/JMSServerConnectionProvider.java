package com.dorviren.clublead.server.jms;

import javax.jms.Connection;
import javax.jms.JMSException;

/**
 * There are two connection providers, "non-transactional" and "transactional".
 * 
 * <p>{@link JMSNonXAConnectionProvider}
 * <p>{@link JMSXAConnectionProvider}
 */
public interface JMSServerConnectionProvider {
    Connection createServerJMSConnection() throws JMSException;
    /**
     * Every connection from createServerJMSConnection must come back here. JMSMessageTransport
     * does this in a finally block.
     */
    void closeServerJMSConnection(Connection con) throws JMSException;
}
