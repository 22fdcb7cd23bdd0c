package com.dorviren.clublead.server.jms.mdb;

import javax.ejb.ActivationConfigProperty;
import javax.ejb.MessageDriven;
import javax.jms.MessageListener;

/**
 * Executes the FREQUENT event hook requests, which EventHookServerTransport puts on queue/eventHookFrequentQueue.
 */
@MessageDriven(activationConfig = {
		@ActivationConfigProperty(propertyName = "destinationLookup", propertyValue = "queue/eventHookFrequentQueue"),
		@ActivationConfigProperty(propertyName = "destinationType", propertyValue = "javax.jms.Queue") })
public class EventHookFrequentListenerBean extends EventHookQueueListener implements MessageListener {
}
