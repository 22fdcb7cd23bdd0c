package com.dorviren.clublead.server.jms;

import java.io.Serializable;

/**
 * Common interface for sending JMS messages.
 * 
 *
 * @param <R>  Payload type
 */
public interface IServerTransport<R extends Serializable> {
    /**
     * Sends a JMS message.
     * 
     * @param request The request, which will be encapsulated inside the message
     * @return The message ID associated with the sent message. This can be used to correlate response messages
     */
    String send(R request);
}
