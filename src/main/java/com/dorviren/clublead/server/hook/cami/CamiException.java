/*
 * Exception raised for CAMI failures, such as an unparsable response; the message-only constructor
 * passes a null cause to the two-argument one.
 */
package com.dorviren.clublead.server.hook.cami;

import dk.talnotia.eclub.util.ClientRuntimeException;

public class CamiException extends ClientRuntimeException {

	private static final long serialVersionUID = 1137931990956308375L;

	public CamiException(String message) {
		this(message, null);
	}

	public CamiException(String message, Throwable cause) {
		super(message, cause);
	}
}
