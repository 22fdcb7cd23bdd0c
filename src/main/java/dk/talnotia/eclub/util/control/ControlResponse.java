/*
 * Base class for answers to control requests. It holds the id of the request being answered, which
 * ControlManager uses as its key, and a serializable payload, both fixed at construction.
 */
package dk.talnotia.eclub.util.control;

import java.io.Serializable;

/**
 * The answer to a control request: the id of the request it answers and its data.
 */
public abstract class ControlResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String responseTo;
	private final Serializable data;

	protected ControlResponse(String responseTo, Serializable data) {
		this.responseTo = responseTo;
		this.data = data;
	}

	/**
	 * @return the message id of the request this answers
	 */
	public String getResponseTo() {
		return responseTo;
	}

	public Serializable getData() {
		return data;
	}
}
