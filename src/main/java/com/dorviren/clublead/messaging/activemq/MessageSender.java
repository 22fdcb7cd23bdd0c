/*
 * Sends a payload and returns a string result.
 */
package com.dorviren.clublead.messaging.activemq;

import java.io.Serializable;

public interface MessageSender {

	String send(Serializable requestPayload);
}
