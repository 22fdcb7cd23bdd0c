/*
 * Stand-in for the MessageObject of the Six Saferpay Java client, which no registry serves. It
 * holds a message's attributes; everything that would reach the Saferpay service (post data and
 * signature, executing or capturing) fails with a ModuleException, since this stand-in has no
 * connection. No payment is ever initialised, authorised or captured through it.
 */
package Saferpay;

import java.util.LinkedHashMap;
import java.util.Map;

public class MessageObject {

	private final String type;
	private final Map<String, String> attributes = new LinkedHashMap<>();

	MessageObject(String type) {
		this.type = type;
	}

	public void SetAttribute(String name, String value) {
		attributes.put(name, value);
	}

	/**
	 * The attribute's value, or null when it is not set.
	 */
	public String GetAttribute(String name) {
		return attributes.get(name);
	}

	public String GetPostUrl() throws ModuleException {
		throw MessageFactory.notConnected(type);
	}

	public String GetPostSignature() throws ModuleException {
		throw MessageFactory.notConnected(type);
	}

	public String GetPostData() throws ModuleException {
		throw MessageFactory.notConnected(type);
	}

	public MessageObject Execute() throws ModuleException {
		throw MessageFactory.notConnected(type);
	}

	public MessageObject Capture() throws ModuleException {
		throw MessageFactory.notConnected(type);
	}
}
