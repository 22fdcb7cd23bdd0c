/*
 * Server-side response that names the ClientInstanceRef it is addressed to, alongside the answered
 * message id and payload stored by ControlResponse. toString prints all three, reading the
 * inherited pair through getters.
 */
package dk.talnotia.eclub.util.control.server;

import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.control.ControlResponse;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public final class ServerResponse extends ControlResponse {

	private final ClientInstanceRef recipient;

	public ServerResponse(String responseTo, Serializable data, ClientInstanceRef recipient) {

		super(responseTo, data);

		this.recipient = recipient;
	}

	public ClientInstanceRef getRecipient() {

		return recipient;
	}

	@Override
	public String toString() {

		ToStringBuilder builder = new ToStringBuilder(this);

		builder.append("responseTo", getResponseTo());
		builder.append("data", getData());
		builder.append("recipient", recipient);

		return builder.toString();
	}
}
