/*
 * Immutable serializable payload pairing a client with a line limit. The limit is a boxed Integer,
 * so it may be null; it only stores and returns both values.
 */
package dk.talnotia.eclub.util.control.client;

import dk.talnotia.eclub.util.client.ClientRef;

import java.io.Serializable;

public final class LogClientRequestData implements Serializable {

	private final ClientRef client;
	private final Integer maxLines;

	public LogClientRequestData(ClientRef client, Integer maxLines) {

		this.client = client;
		this.maxLines = maxLines;
	}

	public ClientRef getClient() {

		return client;
	}

	public Integer getMaxLines() {

		return maxLines;
	}

}
