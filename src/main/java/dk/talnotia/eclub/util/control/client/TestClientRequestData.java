/*
 * Serializable payload pairing a client with a free-text message. The constructor parameter client
 * is stored in the field clientRef and is read back through getClientRef.
 */
package dk.talnotia.eclub.util.control.client;

import dk.talnotia.eclub.util.client.ClientRef;

import java.io.Serializable;

public class TestClientRequestData implements Serializable {

	private final ClientRef clientRef;
	private final String message;

	public TestClientRequestData(ClientRef client, String message) {

		this.clientRef = client;
		this.message = message;
	}

	public ClientRef getClientRef() {

		return this.clientRef;
	}

	public String getMessage() {

		return this.message;
	}

}
