package com.dorviren.clublead.server.jms.mdb;

import javax.ejb.ActivationConfigProperty;
import javax.ejb.MessageDriven;
import javax.jms.MessageListener;

/**
 * Executes the NORMAL event hook requests, which EventHookServerTransport puts on queue/eventHookQueue.
 */
@MessageDriven(activationConfig = {
		@ActivationConfigProperty(propertyName = "destinationLookup", propertyValue = "queue/eventHookQueue"),
		@ActivationConfigProperty(propertyName = "destinationType", propertyValue = "javax.jms.Queue") })
public class EventHookListenerBean extends EventHookQueueListener implements MessageListener {
}
