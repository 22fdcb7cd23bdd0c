/*
 * Signals a configuration clash between a product ref and a booking program type, keeping both
 * values so a caller can report which pair collided.
 */
package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;

/**
 * Unchecked: an installment plan configuration names both a product ref and a booking program
 * type, of which at most one may be set.
 */
public class InvalidConfigurationProductRefProgramTypeException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	private final ProductPrivilegeRef productRef;
	private final BookingProgramTypeKey programTypeKey;

	public InvalidConfigurationProductRefProgramTypeException(ProductPrivilegeRef productRef, BookingProgramTypeKey programTypeKey)
	{
		// Both values are joined into the message as text, so a null argument shows as "null"
		// rather than failing.
		super("Both product ref " + productRef + " and program type " + programTypeKey + " are set; at most one may be");
		this.productRef = productRef;
		this.programTypeKey = programTypeKey;
	}

	public ProductPrivilegeRef getProductRef()
	{
		return productRef;
	}

	public BookingProgramTypeKey getProgramTypeKey()
	{
		return programTypeKey;
	}
}
