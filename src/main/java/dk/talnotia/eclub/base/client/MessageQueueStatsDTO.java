/*
 * Serializable value object holding one message count, stored as a String.
 */
package dk.talnotia.eclub.base.client;

import java.io.Serializable;

public final class MessageQueueStatsDTO implements Serializable {

	private final String messageCount;

	public MessageQueueStatsDTO( String messageCount ) {
		this.messageCount = messageCount;
	}

	public String getMessageCount() {
		return messageCount;
	}
}
