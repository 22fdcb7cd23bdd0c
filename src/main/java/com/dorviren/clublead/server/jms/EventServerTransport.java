/*
 * Sends an event together with its configuration to a queue chosen by the configuration's action
 * type. Every send is persistent with a one-week lifetime. buildMessage marshals the event with a
 * new OptimizedEventMessageMarshaller each time, then adds diagnostic string properties from the
 * configuration.
 */
package com.dorviren.clublead.server.jms;

import com.dorviren.clublead.Monitored;
import com.dorviren.clublead.server.events.ActionType;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.hook.event.EventAndConfiguration;
import com.dorviren.clublead.server.jms.eventmarshallers.OptimizedEventMessageMarshaller;

import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EventServerTransport extends BaseServerTransport<EventAndConfiguration> {
    private static final Logger log = LoggerFactory.getLogger(EventServerTransport.class );

    EventServerTransport() {
        // Uses the persisted-messages provider, and is marked internal so sends are skipped when
        // internal JMS is disabled.
        super(PersistedMessagesConnectionProvider.getInstance(), true);
    }

    @Override
    public String send(EventAndConfiguration event) {
        // A null event or configuration throws NullPointerException here, before sendInternal's
        // null check can return an empty string.
        EventConfigurationDTO config = event.getConfig();
        String externalCorrelationData = config.getExternalCorrelationData();
        String queue = getEventQueue(config.getActionType());
        // The returned ID is the empty string when internal JMS is disabled.
        String messageId = sendInternal(event, queue, EVENT_TTL, true);

        log.debug("[{}] EventServerTransport.send - Event sent to JMS queue with message ID: {}, correlation data: {}", Monitored.CORRELATION_HEADER, messageId, externalCorrelationData);
        return messageId;
    }

    @Override
    protected Message buildMessage(EventAndConfiguration eventAndConfiguration, Session session) throws JMSException {
        Event<?> event = eventAndConfiguration.getEvent();
        EventConfigurationDTO config = eventAndConfiguration.getConfig();
        String externalCorrelationData = config.getExternalCorrelationData();

        // A fresh marshaller is created for each message, so nothing is shared between sends.
        Message message = new OptimizedEventMessageMarshaller().marshall(session, event, config);

        // The properties are added after marshalling, so they are set on whatever message type the
        // marshaller creates.
        addDiagnosticsPropertiesToMessage(message, config);
        log.debug("[{}] EventServerTransport.buildMessage - JMS message built successfully for event type: {}, correlation data: {}", Monitored.CORRELATION_HEADER, event.getType(), externalCorrelationData);
        return message;
    }

    private String getEventQueue(ActionType type) {
        String queueName;
        // A null action type throws NullPointerException from the switch; any type other than PUSH
        // or MESSAGE goes to the default queue.
        switch (type) {
            case PUSH:
                queueName = "queue/pushEventQueue";
                break;
            case MESSAGE:
                queueName = "queue/messageEventQueue";
                break;
            default:
                queueName = "queue/defaultEventQueue";
                break;
        }

        log.debug("[{}] EventServerTransport.getEventQueue - Selected queue: {} for action type: {}", Monitored.CORRELATION_HEADER, queueName, type);
        return queueName;
    }

    /**
     * Add diagnostic properties to the JMS message
     */
    private void addDiagnosticsPropertiesToMessage(Message message, EventConfigurationDTO config) throws JMSException {
        String externalCorrelationData = config.getExternalCorrelationData();

        log.debug("[{}] EventServerTransport.addDiagnosticsPropertiesToMessage - Adding diagnostics properties to JMS message for event config ID: {}, correlation data: {}", Monitored.CORRELATION_HEADER, config.getId(), externalCorrelationData);

        // The ID is a primitive int and is always set. The other identifiers below become null
        // properties when absent.
        message.setStringProperty("eventConfigId", Integer.toString(config.getId()));
        message.setStringProperty("eventType", config.getEventType() != null ? config.getEventType().toString() : null);
        message.setStringProperty("actionType", config.getActionType() != null ? config.getActionType().toString() : null);
        // The push target and template keys are boxed integers written as decimal strings.
        message.setStringProperty("pushTargetId", config.getPushMessageTargetKey() != null ? Integer.toString(config.getPushMessageTargetKey()) : null);
        message.setStringProperty("templateId", config.getTemplateKey() != null ? Integer.toString(config.getTemplateKey()) : null);
        // Repeats the configuration's correlation data as a property, so consumers can read it
        // without unmarshalling the body.
        message.setStringProperty("externalCorrelationData", externalCorrelationData);

        log.debug("[{}] EventServerTransport.addDiagnosticsPropertiesToMessage - Added externalCorrelationData: {} to JMS message properties", Monitored.CORRELATION_HEADER, externalCorrelationData);
    }
}
