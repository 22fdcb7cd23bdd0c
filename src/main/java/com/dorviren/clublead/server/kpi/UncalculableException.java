/*
 * Checked exception signalling that a field value cannot be computed.
 */
package com.dorviren.clublead.server.kpi;

public class UncalculableException extends Exception {
	public UncalculableException(String message) {
		super(message);
	}
}
