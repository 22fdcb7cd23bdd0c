/*
 * Consumes messages by creating a MessageConsumer on the session and destination that
 * AbstractJMSListener supplies, and registers itself as that consumer's MessageListener. When
 * localStart returns false, the base start loop sleeps a second and tries again. localStop closes
 * the consumer when the listener stops.
 */
package dk.talnotia.eclub.util.jms;

import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A JMS listener consuming messages from a {@link javax.jms.Destination}.
 *
 * <p>Handles JMS restarts if the JMS server goes down
 *
 */
public abstract class AbstractJMSConsumerListener extends AbstractJMSListener
        implements MessageListener {

    private static final Logger log = LoggerFactory.getLogger(AbstractJMSConsumerListener.class);
    private MessageConsumer consumer;

    protected AbstractJMSConsumerListener(WarningHandler warningHandler) {
        super(warningHandler);
    }

    /** {@inheritDoc} */
    @Override
    protected boolean localStart() {
        try {
            String selector = getSelector();

            log.debug("Using selector '" + selector + "'");

            // noLocal is false, so messages sent on this same connection are delivered too. A null
            // or empty selector means no filtering, per JMS.
            consumer = getSession().createConsumer(getDestination(), selector, false);
            // From here on the JMS provider calls this object's onMessage asynchronously.
            consumer.setMessageListener(this);

            getLog().info("Created JMS consumer: consumerClass={}, consumer={}, destination={},"
                    + " selector={}, sessionClass={}, session={}",
                    consumer.getClass().getName(), consumer,
                    getDestination(), selector,
                    getSession().getClass().getName(), getSession());

            return true;
        } catch (JMSException e) {
            getLog().error("Unable to create consumer", e);
            // Returning false rather than throwing lets the base class keep retrying the start.
            return false;
        }
    }

    /** {@inheritDoc} */
    @Override
    protected boolean localStop() {
        try {
            // The consumer is null if no start ever succeeded, and stopping still counts as a
            // success then.
            if (consumer != null) {
                consumer.close();
            }

            return true;
        } catch (JMSException e) {
            getLog().warn("Unable to close JMS consumer", e);
            return false;
        }
    }

    /**
     * Defines a selection pattern for messages.
     *
     * @return a selection pattern for consuming messages
     */
    protected abstract String getSelector();
}
