/*
 * Immutable serializable payload pairing a client with the ShutdownData that describes the
 * shutdown. It only stores both references and returns them unchanged.
 */
package dk.talnotia.eclub.util.control.client;

import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.control.server.ShutdownData;

import java.io.Serializable;

public final class ShutdownClientRequestData implements Serializable {

	private final ClientRef client;
	private final ShutdownData data;

	public ShutdownClientRequestData(ClientRef client, ShutdownData data) {

		this.client = client;
		this.data = data;
	}

	public ClientRef getClient() {

		return client;
	}

	public ShutdownData getData() {

		return data;
	}

}
