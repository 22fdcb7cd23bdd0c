/*
 * Client exception for failed signing; both constructors pass the message, and optionally the
 * underlying cause, straight to ClientException.
 */
package com.dorviren.clublead.hardware.device.signature;

/**
 * Signing a document on a signature device failed; the cause tells why.
 */
public class SignatureException extends dk.talnotia.eclub.util.ClientException {

	static final long serialVersionUID = 1L;

	public SignatureException(String message) {
		super(message);
	}

	public SignatureException(String message, Throwable cause) {
		super(message, cause);
	}
}
