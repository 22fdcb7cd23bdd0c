/*
 * Signals a failed hash check on a signature or its document, and keeps all four hashes so the
 * message shows both pairs side by side.
 */
package com.dorviren.clublead.hardware.device.signature;

public class InvalidSignatureException extends Exception {

	private final String storedSignatureHash;
	private final String expectedSignatureHash;
	private final String storedDocumentHash;
	private final String expectedDocumentHash;

	public InvalidSignatureException(String storedSignatureHash, String actualSignatureHash, String storedDocumentHash, String actualDocumentHash) {
		this.storedSignatureHash = storedSignatureHash;
		this.expectedSignatureHash = actualSignatureHash;
		this.storedDocumentHash = storedDocumentHash;
		this.expectedDocumentHash = actualDocumentHash;
	}

	@Override
	public String getMessage() {
		// No message is passed to the superclass, so this override is the only source of text; a
		// null hash prints as "null".
		return "Failed on hash check. "
				+ "Signature hash: " + storedSignatureHash + "!=" + expectedSignatureHash 
				+ " or Document hash: " + storedDocumentHash  + "!=" + expectedDocumentHash + ")";
	}
}
