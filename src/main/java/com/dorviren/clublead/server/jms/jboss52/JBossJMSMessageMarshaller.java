/*
 * Wraps any serializable object in a JMS ObjectMessage created on the caller's session; this is
 * the only message form the marshaller produces.
 */
package com.dorviren.clublead.server.jms.jboss52;

import com.dorviren.clublead.server.jms.JMSMessageMarshaller;

import java.io.Serializable;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Session;

/**
 * Sends the object as a JMS object message, the form {@link JBossJMSMessageUnmarshaller} reads.
 */
public class JBossJMSMessageMarshaller implements JMSMessageMarshaller {

    @Override
    public Message marshall(Session session, Serializable object) throws JMSException {
        ObjectMessage message = session.createObjectMessage();
        message.setObject(object);
        return message;
    }
}
