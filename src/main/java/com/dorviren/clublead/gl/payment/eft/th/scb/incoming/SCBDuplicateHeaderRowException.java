/*
 * Raised for a second header line; the handler records it against that line number.
 */
package com.dorviren.clublead.gl.payment.eft.th.scb.incoming;

public class SCBDuplicateHeaderRowException extends RuntimeException {

	public SCBDuplicateHeaderRowException(int recordNo) {
		super("Duplicate header/control row found in SCB file at record line " + recordNo);
	}
}
