/*
 * Packs an event into a JMS bytes message as a gzip-compressed, Java-serialized EventConfigData
 * that pairs the event with the configuration ID. marshall first lets the configuration's action
 * type decide whether the event is reduced to template data. It then streams the payload through
 * object serialization, gzip and a counting stream straight into the message body. Finally it logs
 * the compressed size, at warn level above the threshold. Stream failures surface as JMSException.
 */
package com.dorviren.clublead.server.jms.eventmarshallers;

import com.dorviren.clublead.Monitored;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.events.EventConfigData;
import com.dorviren.clublead.server.events.MarshalledTemplateDataEventData;
import com.dorviren.clublead.server.jms.EventMessageMarshaller;
import com.google.common.io.CountingOutputStream;

import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class OptimizedEventMessageMarshaller implements EventMessageMarshaller
{
    private static final Logger log = LoggerFactory.getLogger(OptimizedEventMessageMarshaller.class);

    /**
     * This is the compressed size limit for the warning: 256 * 1024 = 262144 bytes, so a
     * 300000-byte body logs a warning and a 262144-byte body only a debug line.
     */
    private static final long SIZE_WARNING_THRESHOLD = 256 * 1024; // 256 kB


    @Override
    public Message marshall(Session session, Event<?> inputEvent, EventConfigurationDTO config) throws JMSException {

        log.debug("[{}] OptimizedEventMessageMarshaller.marshall - Marshalling event type: {}", Monitored.CORRELATION_HEADER, inputEvent.getType());

        Event eventToSend = marshalEventData(inputEvent, config);
        EventConfigData eventMessagePayload = new EventConfigData(eventToSend, config.getId());

        log.trace("Writing compressed bytes message");

        // create bytes message
        BytesMessage message = session.createBytesMessage();
        long bytesWritten = writeCompressedSerialized(message, eventMessagePayload);
        // Size is checked against the original input event, so the logged type and correlation
        // data come from it and not from the stripped copy.
        warnOnUnusuallyLargeMessage(bytesWritten, inputEvent);

        log.debug("[{}] OptimizedEventMessageMarshaller.marshall - Successfully marshalled event", Monitored.CORRELATION_HEADER);

        return message;
    }

    private long writeCompressedSerialized(BytesMessage bytesMessage, EventConfigData eventMessagePayload) throws JMSException {
        try {
            // Writes flow from objectOut to zip to the counter to the message. Closing in reverse
            // order closes the gzip stream, which writes its remaining data into the message;
            // closing the message adapter itself does nothing.
            try (final OutputStream out = new BytesMessageOutputStream(bytesMessage);
                                   final CountingOutputStream countingOutputStream = new CountingOutputStream(out);
                                   final GZIPOutputStream zip = new GZIPOutputStream(countingOutputStream);
                                   final ObjectOutputStream objectOut = new ObjectOutputStream(zip)) {

                objectOut.writeObject(eventMessagePayload);
                objectOut.flush();

                // The count is read before the resources close. It covers the compressed bytes
                // already emitted, not what the gzip stream writes on close (its final deflate
                // output and trailer).
                return countingOutputStream.getCount();
            }
        } catch (IOException e) {
            // The IOException is kept as the cause; when it came from the adapter, it wraps the
            // original JMSException.
            final JMSException jmsException = new JMSException("Unable to compress message data");
            jmsException.initCause(e);
            throw jmsException;
        }
    }

    /**
     * Adapts a BytesMessage to OutputStream so that standard streams can write into it, passing
     * each JMSException out as an IOException.
     */
    private static class BytesMessageOutputStream extends OutputStream {

        private final BytesMessage bytesMessage;

        public BytesMessageOutputStream(BytesMessage bytesMessage) {
            this.bytesMessage = bytesMessage;
        }

        @Override
        public void write(int b) throws IOException {
            try {
                // Only the low 8 bits are written, per the OutputStream contract, so 0x1FF becomes
                // 0xFF.
                bytesMessage.writeByte((byte) b);
            } catch (JMSException e) {
                throw new IOException(e);
            }
        }

        @Override
        public void write(byte[] b) throws IOException {
            try {
                bytesMessage.writeBytes(b);
            } catch (JMSException e) {
                throw new IOException(e);
            }
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            try {
                bytesMessage.writeBytes(b, off, len);
            } catch (JMSException e) {
                throw new IOException(e);
            }
        }
    }

    private void warnOnUnusuallyLargeMessage(long length, Event<?> event) {
        // Null event data gives null correlation data instead of failing.
        String externalCorrelationData = event.getData() != null ? event.getData().getExternalCorrelationData() : null;
        if (length > SIZE_WARNING_THRESHOLD) {
            log.warn("[{}] Message object of unusual size: {} bytes for event type: {}, externalCorrelationData: {}",
                     Monitored.CORRELATION_HEADER, length, event.getType(), externalCorrelationData);
        } else {
            log.debug("[{}] Message object with size: {} bytes for event type: {}, externalCorrelationData: {}",
                      Monitored.CORRELATION_HEADER, length, event.getType(), externalCorrelationData);
        }
    }

    private <T> Event<T> marshalEventData(Event<T> event, EventConfigurationDTO config) {
        final String externalCorrelationData = config.getExternalCorrelationData();
        if (config.getActionType().requiresOnlyTemplateData()) {
            // Strip any other information than template data before marshalling
            log.debug("[{}] OptimizedEventMessageMarshaller.marshalEventData - Marshalling event data for type: {}, with externalCorrelationData: {}",
                      Monitored.CORRELATION_HEADER, event.getType(), externalCorrelationData);
            return MarshalledTemplateDataEventData.marshalEvent(event);
        } else {
            log.debug("[{}] OptimizedEventMessageMarshaller.marshalEventData - Using original event data for type: {}, with externalCorrelationData: {}",
                      Monitored.CORRELATION_HEADER, event.getType(), externalCorrelationData);
            return event;
        }
    }
}
