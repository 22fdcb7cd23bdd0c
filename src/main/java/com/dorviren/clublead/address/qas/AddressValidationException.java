/*
 * Checked exception that carries only a detail message, with no attached cause.
 */
package com.dorviren.clublead.address.qas;

public class AddressValidationException extends Exception {

	public AddressValidationException(String message) {
		super(message);
	}

}
