/*
 * Shared onMessage for the event queue beans. It unpacks the event and its configuration key from
 * a bytes message, loads that configuration through MessageService and runs the action executor
 * the configuration names. An event whose configuration no longer exists is dropped with a warning
 * rather than failing the message.
 */
package com.dorviren.clublead.server.jms.mdb;

import com.dorviren.clublead.server.action.ActionExecutorFactory;
import com.dorviren.clublead.server.events.EventConfigData;

import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.MessageService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.zip.GZIPInputStream;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads an event queue: the message is the gzipped serialized {@link EventConfigData} that
 * OptimizedEventMessageMarshaller writes. The event is handed to the action of its configuration, as
 * EventUtil does for an event handled at once.
 */
abstract class EventQueueListener implements MessageListener {

	private static final Logger log = LoggerFactory.getLogger(EventQueueListener.class);

	@EJB
	private MessageService messageService;

	@Override
	public void onMessage(final Message message) {
		final EventConfigData data = read((BytesMessage) message);
		final EventConfigurationDTO config = this.messageService.getEventTypeConfiguration(data.getEventConfigurationKey());
		// Returning instead of throwing means the message is consumed rather than failing.
		if (config == null) {
			log.warn("Event configuration {} not found; event {} dropped", data.getEventConfigurationKey(), data.getEvent().getType());
			return;
		}
		ActionExecutorFactory.getActionExecutor(config.getActionType(), config.getActionConfiguration()).execute(data.getEvent(), config);
	}

	private static EventConfigData read(final BytesMessage message) {
		try {
			// The whole body is read into one array, then gunzipped and deserialized from it.
			final byte[] bytes = new byte[(int) message.getBodyLength()];
			message.readBytes(bytes);
			try (ObjectInputStream in = new ObjectInputStream(new GZIPInputStream(new ByteArrayInputStream(bytes)))) {
				return (EventConfigData) in.readObject();
			}
		} catch (JMSException | IOException | ClassNotFoundException e) {
			// Every read failure, including an unknown class, is wrapped so that onMessage fails.
			throw new EJBException(e);
		}
	}
}
