/*
 * Sends ObjectMessages through a MessageProducer that localStart creates on the base class's
 * session and destination. Every message gets a one-hour time-to-live and non-persistent delivery.
 * Before each send, a messaging ping is scheduled and an oversized payload is logged, and the
 * message is sent anyway.
 */
package dk.talnotia.eclub.util.jms;

import com.dorviren.common.base.io.SerializableSizeThreshold;

import javax.jms.DeliveryMode;
import javax.jms.JMSException;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A JMS listener producing messages to a {@link javax.jms.Destination}.
 *
 * <p>Handles JMS restarts if the JMS server goes down
 *
 */
public abstract class AbstractJMSProducerListener extends AbstractJMSListener implements IJMSConnectionListener {

    private static final Logger log = LoggerFactory.getLogger(AbstractJMSProducerListener.class);
    private static final SerializableSizeThreshold MESSAGE_SIZE_THRESHOLD
        = SerializableSizeThreshold.configure(log);
    private MessageProducer producer;
    // one hour TTL
    private static final long TTL = 3600000;

    protected AbstractJMSProducerListener(WarningHandler warningHandler) {
        super(warningHandler);
    }

    /** {@inheritDoc} */
    @Override
    protected boolean localStart() {
        try {
            getLog().debug("Creating producer on " + getDestinationName());
            producer = getSession().createProducer(getDestination());
            // JMS drops a message that is still undelivered once this time-to-live expires.
            producer.setTimeToLive(TTL);
            // The broker does not store these messages durably, so a broker failure can lose
            // messages not yet delivered.
            producer.setDeliveryMode(DeliveryMode.NON_PERSISTENT);
            getLog().debug("Created producer successfully");
            return true;
        } catch (JMSException e) {
            getLog().error("Unable to create producer", e);
            return false;
        }
    }

    /** {@inheritDoc} */
    @Override
    protected boolean localStop() {
        try {
            if (producer != null) {
                producer.close();
            }

            return true;
        } catch (JMSException e) {
            getLog().warn("Unable to close JMS producer", e);
            return false;
        }
    }

    /**
     * Sends a message.
     *
     * @param msg the message to send
     * @return <code>true</code> if the message was sent, <code>false</code> otherwise
     */
    protected final boolean send(ObjectMessage msg) {
        try {
            // Each send first asks the broken-connection checker to schedule a messaging ping.
            MessagingSystemBrokenConnectionChecker.getInstance().scheduleMessagingPingRequest();
            // The size check only logs the payload at warn level and does not stop it from being
            // sent.
            if (MESSAGE_SIZE_THRESHOLD.isExceededBy(msg.getObject())) {
                // log the oversized message payload
                log.warn("{}", msg.getObject());
            }
            // Requires a successful localStart, the only place producer is assigned.
            producer.send(msg);
            return true;
        } catch (JMSException e) {
            // A failed send is logged and reported as false, and it is not retried.
            getLog().error("Unable to send message " + msg, e);
            return false;
        }
    }
}
