package com.dorviren.clublead.server.jms;

import java.io.Serializable;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

/**
 * Creates a JMS message from a Java Object.
 * <p>This implementation must agree with {@link JMSMessageUnmarshaller}
 * 
 *
 */
public interface JMSMessageMarshaller {
    /**
     * Whatever message format this produces must be readable by JMSMessageUnmarshaller. Change
     * both sides together.
     */
    Message marshall(Session session, Serializable object) throws JMSException;
}
