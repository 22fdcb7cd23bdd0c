package com.dorviren.clublead.server.jms.mdb;

import javax.ejb.ActivationConfigProperty;
import javax.ejb.MessageDriven;
import javax.jms.MessageListener;

/**
 * Runs the actions of the events EventServerTransport puts on queue/defaultEventQueue.
 */
@MessageDriven(activationConfig = {
		@ActivationConfigProperty(propertyName = "destinationLookup", propertyValue = "queue/defaultEventQueue"),
		@ActivationConfigProperty(propertyName = "destinationType", propertyValue = "javax.jms.Queue") })
public class DefaultEventListenerBean extends EventQueueListener implements MessageListener {
}
