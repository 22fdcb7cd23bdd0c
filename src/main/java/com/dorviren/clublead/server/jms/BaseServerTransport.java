/*
 * Base class for the server's JMS senders. A subclass picks the destination, lifetime and
 * persistence in send() and passes them to sendInternal. sendInternal hands the transport a
 * factory that calls the subclass's buildMessage only once a session exists. Subclasses build
 * their message through buildObject or buildMap, which both stamp the current correlation ID on
 * it.
 */
package com.dorviren.clublead.server.jms;

import com.dorviren.clublead.CorrelationID;
import com.dorviren.clublead.server.logging.LoggingContext;

import java.io.Serializable;
import java.util.Map;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseServerTransport< R extends Serializable > implements IServerTransport<R> {

    private static final Logger log = LoggerFactory.getLogger( BaseServerTransport.class );
    /**
     * Lifetimes are in milliseconds: 15 minutes is 900,000.
     */
    final static long SERVER_REQUEST_TTL = 15 * 60 * 1000; // 15 minutes
    /**
     * A week is 604,800,000 ms, which still fits in int arithmetic before the value is widened to
     * long.
     */
    final static long CLEAR_TAX_REQUEST_TTL = 7 * 24 * 60 * 60 * 1000; // 1 week
    final static long EVENT_TTL = 7 * 24 * 60 * 60 * 1000; // 1 week
    /**
     * Sent when the logging context has no correlation ID, so every message still carries the
     * property.
     */
    private static final CorrelationID MISSING_CORRELATION_ID = new CorrelationID("missing");

    private final JMSServerConnectionProvider connectionProvider;
    /**
     * When true, sends are skipped while the transport reports internal JMS as disabled.
     */
    private final boolean isInternal;
    private final JMSMessageTransport transport;

    BaseServerTransport( JMSServerConnectionProvider connectionProvider, boolean isInternal ) {
        this.connectionProvider = connectionProvider;
        this.isInternal = isInternal;
        this.transport = new JMSMessageTransport();
    }

    /**
     * Override to build the actual JMS message to be sent to the destination.
     */
    protected abstract Message buildMessage( R request, Session session ) throws JMSException;

    /**
     * The request must be Serializable, as the type bound requires, to go into an object message.
     */
    final Message buildObject( R request, Session session ) throws JMSException {
        log.debug( "Sending object message {}", request );
        ObjectMessage message = session.createObjectMessage();
        addDorvirenCorrelationId(message);
        message.setObject( request );

        return message;
    }

    final Message buildMap(Map<String, ?> map, Session session) throws JMSException {
        MapMessage message = session.createMapMessage();
        addDorvirenCorrelationId(message);
        fillMapMessageWithMapObject(message, map);

        log.debug( "Sending map message {}", map );

        return message;
    }

    /**
     * Sets a string property named JMSCorrelationID, which is separate from the standard JMS
     * correlation ID header.
     */
    protected void addDorvirenCorrelationId( Message message ) throws JMSException {
        CorrelationID correlationID = LoggingContext.correlationID().orElse(MISSING_CORRELATION_ID);
        message.setStringProperty("JMSCorrelationID", correlationID.toString());
    }

    /**
     * Fill up the MapMessage with the Map object contents
     */
    private void fillMapMessageWithMapObject(MapMessage message, Map<String, ?> body) throws JMSException {

        // Each entry goes through the typed setter for its runtime type, so a receiver can read it
        // back with the matching getter.
        for (Map.Entry<String, ?> entry : body.entrySet()) {

            final String name = entry.getKey();
            final Object value = entry.getValue();

            if (value instanceof String) { message.setString(name, (String) value); }
            else if (value instanceof Long) { message.setLong(name, (Long) value); }
            else if (value instanceof Double) { message.setDouble(name, (Double) value); }
            else if (value instanceof Integer) { message.setInt(name, (Integer) value); }
            else if (value instanceof Character) { message.setChar(name, (Character) value); }
            else if (value instanceof Short) { message.setShort(name, (Short) value); }
            else if (value instanceof Boolean) { message.setBoolean(name, (Boolean) value); }
            else if (value instanceof Float) { message.setFloat(name, (Float) value); }
            else if (value instanceof Byte) { message.setByte(name, (Byte) value); }
            else if (value instanceof byte[]) { byte[] array = (byte[]) value; message.setBytes(name, array, 0, array.length); }
            else {
                // Any other value type, such as a collection or a nested map, stops the build with
                // IllegalArgumentException.
                throw new IllegalArgumentException(String.format("The type %s is not supported as a Map Message for key %s"
                        , value.getClass().getName(), name));
            }
        }
    }

    /**
     * Build the message lazily and delegate sending it; returns an empty string when nothing is sent.
     */
    protected final String sendInternal( R request, String destinationKey, long timeToLive, boolean persistent ) {
        // A null request sends nothing and returns the empty string instead of a message ID.
        if ( request == null ) {
            return "";
        }

        @SuppressWarnings ( "null" )
        JMSMessageTransport.MessageFactory messageFactory = ( session ) -> buildMessage( request, session );
        Destination destination = transport.getDestination( destinationKey );
        log.debug( "Sending message to destination {}", destination );
        // The destination is looked up before this check, so the lookup happens even when the send
        // is then skipped.
        if ( isInternal && !transport.isJmsInternalEnabled() ) {
            log.warn( "Jms is not internally enabled, returning" );
            return "";
        }

        // Returns whatever ID the transport reports for the sent message.
        return transport.send( messageFactory, destination, connectionProvider, persistent, timeToLive );
    }
}
