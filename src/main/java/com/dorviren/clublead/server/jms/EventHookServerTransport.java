/*
 * Sends an event hook request as an object message. The request is wrapped together with its queue
 * type, and the type picks the queue, persistence and lifetime. NORMAL hooks go persistently to
 * the event hook queue for a week; every other type goes non-persistently to the frequent queue
 * for 15 minutes. The wrapper itself is the serialized payload.
 */
package com.dorviren.clublead.server.jms;

import com.dorviren.clublead.server.hook.event.EventHookQueueType;
import com.dorviren.clublead.server.hook.event.EventHookRequest;

import java.io.Serializable;
import java.util.Objects;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EventHookServerTransport extends BaseServerTransport< EventHookServerTransport.EventHookAndType > {
	private static final Logger log = LoggerFactory.getLogger( EventHookServerTransport.class );

	EventHookServerTransport() {
		super( JMSXAConnectionProvider.getInstance(), true );
	}

	/**
	 * Serializable so that the whole pair, including the queue type, travels in the object
	 * message.
	 */
	public static final class EventHookAndType implements Serializable {
		private final EventHookRequest request;
		private final EventHookQueueType queueType;

		public EventHookAndType( EventHookRequest request, EventHookQueueType queueType ) {
			this.request = request;
			this.queueType = queueType;
		}

		public EventHookRequest getRequest() {
			return request;
		}

		public EventHookQueueType getQueueType() {
			return queueType;
		}
	}

	@Override
	public String send( EventHookAndType eventHook ) {
		// Unlike the base class, a null wrapper throws NullPointerException here instead of
		// returning an empty string.
		Objects.requireNonNull( eventHook, "Missing event hook and type" );
		EventHookQueueType queueType = eventHook.getQueueType();
		String queue = getEventHookQueue( queueType );
		// Also requires a non-null request, since its type is read for the log line.
		log.debug( "Sending eventHook to queue. queue={}, eventType={}", queueType, eventHook.getRequest().getType() );
		// A null queue type is not NORMAL, so it takes the frequent, non-persistent path.
		if ( queueType == EventHookQueueType.NORMAL ) {
			return sendInternal( eventHook, queue, BaseServerTransport.EVENT_TTL, true );
		} else {
			return sendInternal( eventHook, queue, BaseServerTransport.SERVER_REQUEST_TTL, false );
		}
	}

	private String getEventHookQueue( EventHookQueueType queueType ) {
		// Must stay consistent with the branch in send(), which also tests only for NORMAL.
		return ( queueType == EventHookQueueType.NORMAL ) ? "queue/eventHookQueue" : "queue/eventHookFrequentQueue";
	}

	@Override
	protected Message buildMessage( EventHookAndType eventHook, Session session ) throws JMSException {
		return buildObject( eventHook, session );
	}
}
