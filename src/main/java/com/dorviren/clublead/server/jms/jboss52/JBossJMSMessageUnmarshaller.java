/*
 * Turns a JMS message into an UnmarshalledMessage from its JMS message ID and its object, assuming
 * every message is an ObjectMessage. JMS failures are rethrown as EJBException.
 */
package com.dorviren.clublead.server.jms.jboss52;

import com.dorviren.clublead.server.jms.JMSMessageUnmarshaller;
import com.dorviren.clublead.server.jms.UnmarshalledMessage;

import javax.ejb.EJBException;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;

public class JBossJMSMessageUnmarshaller implements JMSMessageUnmarshaller
{

    @Override
    public UnmarshalledMessage unmarshall(Message message) {
        try {
            return new UnmarshalledMessage(message.getJMSMessageID(), ((ObjectMessage) message).getObject());
        } catch (JMSException e) {
            throw new EJBException(e);
        }
    }
}
