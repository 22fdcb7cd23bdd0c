/*
 * Shared onMessage for the event hook queue beans, which add only their queue binding; each
 * message's request goes to the injected IntegrationService.
 */
package com.dorviren.clublead.server.jms.mdb;

import com.dorviren.clublead.server.integration.IntegrationService;
import com.dorviren.clublead.server.jms.EventHookServerTransport.EventHookAndType;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

/**
 * Reads an event hook queue: the object message EventHookServerTransport sends holds the request,
 * which the integration service executes.
 */
abstract class EventHookQueueListener implements MessageListener {

	/**
	 * Injected into each subclass bean through this inherited field.
	 */
	@EJB
	private IntegrationService integrationService;

	@Override
	public void onMessage(final Message message) {
		final EventHookAndType eventHook;
		try {
			// Only an ObjectMessage holding an EventHookAndType is accepted; anything else fails
			// with a ClassCastException.
			eventHook = (EventHookAndType) ((ObjectMessage) message).getObject();
		} catch (JMSException e) {
			throw new EJBException(e);
		}
		this.integrationService.executeEventHookRequest(eventHook.getRequest());
	}
}
