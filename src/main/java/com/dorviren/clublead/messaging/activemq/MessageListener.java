/*
 * Receives a response payload together with its correlation id.
 */
package com.dorviren.clublead.messaging.activemq;

public interface MessageListener<I> {

	public void onMessage(String correlationId, I responsePayload);

}
