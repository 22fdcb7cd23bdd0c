/*
 * Sends one JMS message per call. It opens a connection from the supplied provider, then a
 * non-transacted auto-acknowledge session and a producer, lets a MessageFactory build the message
 * on that session, and returns the message ID. Destinations looked up by JNDI name are cached per
 * instance, and two control destinations are evicted whenever a send fails. Each producer.send is
 * registered with JmsSendWatchdog, so a send the watchdog interrupted for taking too long surfaces
 * as JmsSendWatchdogAbortException. sendDirect exposes the checked JMSException, while send wraps
 * it in EJBException.
 */
package com.dorviren.clublead.server.jms;

import com.dorviren.common.base.io.SerializableSizeThreshold;

import dk.talnotia.eclub.jms.DestinationProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.EJBException;
import javax.jms.Connection;
import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.naming.NamingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends JMS messages to the broker.
 */
final public class JMSMessageTransport {
    private static final Logger log = LoggerFactory.getLogger(JMSMessageTransport.class);
    /**
     * Threshold for size of message warnings
     */
    private static final SerializableSizeThreshold MESSAGE_SIZE_THRESHOLD
            = SerializableSizeThreshold.configure(log);
    /**
     * Process-wide switch shared by all instances and exposed through the static and instance
     * accessors below.
     */
    private static boolean jmsEnabled = true;

    public static void setJmsEnabled(boolean enabled) {
        JMSMessageTransport.jmsEnabled = enabled;
    }
    
    public static boolean isJmsEnabled() {
        return jmsEnabled;
    }
    
    public boolean isJmsInternalEnabled() {
        return isJmsEnabled();
    }
    
    /**
     * Lookup cache
     */
    private Map<String, Destination> destinations = new ConcurrentHashMap<>();

    /**
     * Looks up a destination by name. The result is cached internally!
     */
    public Destination getDestination(final String destinationJndiName) {
        // computeIfAbsent looks a name up only while it is absent from the cache; if the lookup
        // throws, the EJBException propagates and no entry is stored, so the next call retries the
        // lookup.
        return destinations.computeIfAbsent(destinationJndiName, key -> {
            try {
                return DestinationProvider.getServer(key);
            } catch (NamingException e) {
                throw new EJBException(e);
            }
        });
    }

    /**
     * Sends a message via pass-through to the JMS broker.
     */
    public String sendDirect(MessageFactory factory, Destination localDestination,
            JMSServerConnectionProvider connectionProvider, 
            boolean persistent, 
            long timeToLive) throws JMSException {
        
        return sendMessage(factory, localDestination, connectionProvider, persistent, timeToLive);
    }
 
    /**
     * Sends a message via pass-through to the JMS broker.
     * 
     * @param factory Factory used to construct the Message object from an active JMS session
     * @param destination Local destination (via provider lookup) representing the actual broker destination
     * @param connectionProvider Connection provider
     * @param persistent JMS property
     * @param timeToLive JMS property
     * @throws EJBException if sending fails
     */
    public String send(MessageFactory factory, Destination destination,
            JMSServerConnectionProvider connectionProvider, 
            boolean persistent, 
            long timeToLive) {
        
        try {
            return sendMessage(factory, destination, connectionProvider, persistent, timeToLive);
        } catch (JMSException e) {
            // Only JMSException is converted; runtime failures such as the watchdog's
            // IllegalStateException pass through unchanged.
            throw new EJBException(e);
        }
    }
     
    private String sendMessage(MessageFactory factory, Destination destination,
            JMSServerConnectionProvider connectionProvider, 
            boolean persistent, 
            long timeToLive) throws JMSException {
        
        boolean abortedByWatchdog = false;
        try {
            Connection connection = connectionProvider.createServerJMSConnection();
            try {
                // The nested finally blocks close the producer, the session and the connection in
                // reverse order, also when building or sending fails.
                Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
                try {
                    MessageProducer producer = session.createProducer(destination);
                    try {
                        producer.setTimeToLive(timeToLive);
                        producer.setDeliveryMode(persistent ? DeliveryMode.PERSISTENT : DeliveryMode.NON_PERSISTENT);
                        
                        Message message = factory.createMessage(session);
                        // Only ObjectMessage payloads are measured; an oversized payload is logged
                        // in full at warn level but is still sent.
                        if (message instanceof ObjectMessage) {
                            ObjectMessage objectMessage = (ObjectMessage) message;
                            if (MESSAGE_SIZE_THRESHOLD.isExceededBy(objectMessage.getObject())) {
                                log.warn("{}", objectMessage.getObject());
                            }
                        }
                        
                        // register returns null when the watchdog is disabled, and wasAborted and
                        // finish both accept null.
                        JmsSendWatchdog.WatchedSend watchedSend = JmsSendWatchdog.register(destination);
                        try {
                            producer.send(message);
                        } catch (JMSException e) {
                            // The abort flag is read before finish runs, while the token still
                            // shows whether the watchdog interrupted this thread.
                            abortedByWatchdog = JmsSendWatchdog.wasAborted(watchedSend);
                            if (abortedByWatchdog) {
                                log.warn("JMS send aborted by watchdog for {}.", destination);
                            }
                            throw e;
                        } finally {
                            // finish always runs; if the watchdog had interrupted this thread, it
                            // also clears the interrupt status before returning.
                            JmsSendWatchdog.finish(watchedSend);
                        }
                        // The ID is read after send, since the provider assigns it during sending.
                        return message.getJMSMessageID();
                    } finally {
                        producer.close();
                    }
                } finally {
                    session.close();
                }
            } finally {
                connectionProvider.closeServerJMSConnection(connection);
            }
        } catch (JMSException jmsEx) {
            // Drop the cached control destinations so they are looked up again
            destinations.remove("topic/controlRequestTopic");
            destinations.remove("queue/controlResponseQueue");
            // A watchdog abort replaces the original exception with JmsSendWatchdogAbortException,
            // which carries no cause; other failures are rethrown unchanged.
            if (abortedByWatchdog) {
                throw new JmsSendWatchdogAbortException();
            }
            throw jmsEx;
        }
    }
    
    @FunctionalInterface
    public static interface MessageFactory {
        Message createMessage(Session session) throws JMSException;
    }
}
