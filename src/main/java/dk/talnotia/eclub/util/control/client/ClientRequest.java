/*
 * Immutable, serializable message that a client instance sends, holding the sending instance, a
 * request kind and an optional payload. The two-argument constructor hands a null payload to the
 * three-argument one. toString lists all three fields through ToStringBuilder for logging.
 */
package dk.talnotia.eclub.util.control.client;

import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Request incoming from the client
 */
public class ClientRequest implements Serializable {

	private final ClientInstanceRef sender;
	private final ClientRequestType type;
	/**
	 * Payload for the request kind; null when the two-argument constructor is used.
	 */
	private final Serializable data;

	public ClientRequest(ClientInstanceRef sender, ClientRequestType type) {

		this(sender, type, null);
	}

	public ClientRequest(ClientInstanceRef sender, ClientRequestType type, Serializable data) {

		super();

		this.sender = sender;
		this.type = type;
		this.data = data;
	}

	public ClientInstanceRef getSender() {

		return sender;
	}

	public ClientRequestType getType() {

		return type;
	}

	public Serializable getData() {

		return data;
	}

	@Override
	public String toString() {

		ToStringBuilder builder = new ToStringBuilder(this);

		builder.append("sender", sender);
		builder.append("type", type);
		builder.append("data", data);

		return builder.toString();
	}
}
