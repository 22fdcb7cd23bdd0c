/*
 * Immutable serializable message sent by the server, holding the recipients, the request kind and
 * an optional payload. ServerControlUtil builds these and passes them to the server request
 * transport. The two-argument constructor gives a null payload, the same value sendReinitialize
 * passes explicitly. toString lists all three fields for logging.
 */
package dk.talnotia.eclub.util.control.server;

import dk.talnotia.eclub.util.control.ControlRecipient;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Request sent from the server to its recipients
 */
public class ServerRequest implements Serializable {

	private final ControlRecipient recipient;
	private final ServerRequestType type;
	private final Serializable data;

	public ServerRequest(ControlRecipient recipient, ServerRequestType type) {

		this(recipient, type, null);
	}

	public ServerRequest(ControlRecipient recipient, ServerRequestType type, Serializable data) {

		super();

		this.recipient = recipient;
		this.type = type;
		this.data = data;
	}

	public ServerRequestType getType() {
		return type;
	}

	public Serializable getData() {
		return data;
	}

	public ControlRecipient getRecipient() {

		return recipient;
	}

	@Override
	public String toString() {

		ToStringBuilder builder = new ToStringBuilder(this);

		builder.append("recipient", recipient);
		builder.append("type", type);
		builder.append("data", data);

		return builder.toString();
	}

}
