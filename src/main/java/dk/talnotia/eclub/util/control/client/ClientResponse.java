/*
 * Client-side response that pairs a payload with the id of the message it answers. Both values are
 * stored in ControlResponse, and toString reads them back through its getters.
 */
package dk.talnotia.eclub.util.control.client;

import dk.talnotia.eclub.util.control.ControlResponse;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Response sent by the client
 */
public final class ClientResponse extends ControlResponse {

	public ClientResponse(String responseTo, Serializable data) {

		super(responseTo, data);
	}

	@Override
	public String toString() {

		ToStringBuilder builder = new ToStringBuilder(this);

		builder.append("responseTo", getResponseTo());
		builder.append("data", getData());

		return builder.toString();
	}

}
