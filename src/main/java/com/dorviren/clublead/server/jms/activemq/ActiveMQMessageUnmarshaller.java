/*
 * Turns an incoming JMS message into an UnmarshalledMessage of message ID and payload object.
 * Bytes messages carry a UTF-8 text body that is Base64-decoded into the object, and they take
 * their ID from the stomp-message-id property. Object messages give their object and JMS message
 * ID directly. Any other message type is rejected, and JMS failures are rethrown as EJBException.
 */
package com.dorviren.clublead.server.jms.activemq;

import com.dorviren.clublead.server.jms.JMSMessageUnmarshaller;
import com.dorviren.clublead.server.jms.UnmarshalledMessage;

import dk.talnotia.eclub.util.Base64;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

import javax.ejb.EJBException;
import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActiveMQMessageUnmarshaller implements JMSMessageUnmarshaller
{
    Logger log = LoggerFactory.getLogger(ActiveMQMessageUnmarshaller.class);

    @Override
    public UnmarshalledMessage unmarshall(Message message) {
        try {
            Serializable object = null;
            String messageId = null;

            if (message instanceof BytesMessage) {
                BytesMessage bytesMessage = (BytesMessage) message;
                // Reads the whole body in one go, with the buffer sized from getBodyLength cast to
                // int.
                byte[] bytes = new byte[(int) bytesMessage.getBodyLength()];
                bytesMessage.readBytes(bytes);
                String data = new String(bytes, StandardCharsets.UTF_8);

                try {
                    object = unmarshalFromBase64(data);
                } catch (Throwable t) {
                    // An undecodable payload is only logged; the message is returned with a null object.
                    log.warn("Failed to unmarshall message");
                }

                // The ID comes from a message property rather than getJMSMessageID, and it is read
                // even when decoding failed.
                messageId = bytesMessage.getStringProperty("stomp-message-id");
            } else if (message instanceof ObjectMessage) {
                object = ((ObjectMessage) message).getObject();
                messageId = message.getJMSMessageID();
            } else {
                throw new IllegalStateException("Unexcepted messsage type");
            }

            return new UnmarshalledMessage(messageId, object);
        } catch (JMSException e) {
            throw new EJBException(e);
        }
    }

    private Serializable unmarshalFromBase64(String data) {
        Serializable object = (Serializable) Base64.decodeToObject(data);
        return object;
    }
}
