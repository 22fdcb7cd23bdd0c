/*
 * Turns a Serializable object into a JMS text message, created from the given session, whose whole
 * body is the string returned by Base64.encodeObject.
 */
package com.dorviren.clublead.server.jms.activemq;

import com.dorviren.clublead.server.jms.JMSMessageMarshaller;

import dk.talnotia.eclub.util.Base64;

import java.io.Serializable;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;
import javax.jms.TextMessage;

public class ActiveMQJMSMessageMarshaller implements JMSMessageMarshaller
{

    @Override
    public Message marshall(Session session, Serializable object) throws JMSException {
        TextMessage message = session.createTextMessage();

        String base64 = marshalObject(object);

        // The text is set once, after encoding, so the message body holds only the encoded object.
        message.setText(base64);

        return message;
    }

    private String marshalObject(Serializable object) {
        String base64 = Base64.encodeObject(object);
        return base64;
    }
}
