/*
 * Turns a received JMS message into an UnmarshalledMessage, mirroring JMSMessageMarshaller.
 */
package com.dorviren.clublead.server.jms;

import javax.jms.Message;

public interface JMSMessageUnmarshaller {
    UnmarshalledMessage unmarshall(Message jmsMessage);
}
