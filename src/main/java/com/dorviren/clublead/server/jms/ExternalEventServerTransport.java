/*
 * Publishes external event requests to the topic/externalEventTopic JMS destination as text
 * messages whose body is the request data serialized to JSON. send checks the request and hands it
 * to the inherited sendInternal, which calls back into buildMessage with an open session to build
 * the message. The event type travels separately as the JMSType property. Messages go through the
 * persisted-messages connection provider with a time to live of 15 * 60 * 1000 = 900,000 ms, or 15
 * minutes.
 */
package com.dorviren.clublead.server.jms;

import com.dorviren.clublead.server.hook.event.ExternalEventRequest;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import dk.talnotia.eclub.templates.Data;

import java.util.Objects;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageFormatException;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends external event requests as JSON over a JMS topic.
 */
public final class ExternalEventServerTransport extends BaseServerTransport<ExternalEventRequest> {
    private static final Logger log = LoggerFactory.getLogger(ExternalEventServerTransport.class);
    
    ExternalEventServerTransport() {
        super(PersistedMessagesConnectionProvider.getInstance(), true);
    }
    
    @Override
    public String send(ExternalEventRequest eventRequest) {
        // A null request fails here with a NullPointerException before any connection is opened.
        Objects.requireNonNull(eventRequest, "Missing external event request");
        return sendInternal(eventRequest, "topic/externalEventTopic", 15 * 60 * 1000L, false);
    }
    
    @Override
    protected Message buildMessage(ExternalEventRequest request, Session session)
            throws JMSException {
        
        log.debug("Sending JSON message {}", request);
        
        TextMessage message = session.createTextMessage();
        addDorvirenCorrelationId(message);
        try {
            // The type's external name goes into a string property while only getData() is
            // serialized into the body, so the type is not part of the JSON.
            message.setStringProperty("JMSType", request.getType().getExternalName());
            message.setText(buildObjectMapper().writeValueAsString(request.getData()));
            return message;
        } catch (JsonProcessingException e) {
            log.error("JSON serialization failed", e);
            // Wrapping as MessageFormatException keeps the failure within the declared
            // JMSException; the cause is logged above but only its message is carried.
            throw new MessageFormatException(e.getMessage());
        }
    }
    
    /**
     * A fresh mapper is built per message: nulls are omitted, getters are ignored, and fields of
     * any visibility are serialized; Data values go through DataSerializer.
     */
    private static @NonNull ObjectMapper buildObjectMapper() {
        final ObjectMapper result = new ObjectMapper();
        result.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        result.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE);
        result.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        final SimpleModule module = new SimpleModule();
        module.addSerializer(Data.class, new DataSerializer());
        result.registerModule(module);
        return result;
    }
}
