/*
 * Raised for a second footer line; the handler records it against that line number.
 */
package com.dorviren.clublead.gl.payment.eft.th.scb.incoming;

public class SCBDuplicateFooterRowException extends RuntimeException {

	public SCBDuplicateFooterRowException(int recordNo) {
		super("Duplicate footer/summary row found in SCB file at record line " + recordNo);
	}
}
