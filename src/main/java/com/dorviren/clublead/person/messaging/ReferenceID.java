/*
 * Wraps an int reference in its own type; because the constructor is private, an instance is built
 * only through the from factories.
 */
package com.dorviren.clublead.person.messaging;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;

/**
 * The reference a text message is sent with, by which the gateway later reports its delivery.
 */
public final class ReferenceID extends IntegerWrapper {

	private static final long serialVersionUID = 1L;

	private ReferenceID(final int id) {
		super(id);
	}

	public static ReferenceID from(final int id) {
		return new ReferenceID(id);
	}

	/**
	 * @throws ArithmeticException when the reference does not fit an int
	 */
	public static ReferenceID from(final long id) {
		// A long such as 3000000000 is beyond Integer.MAX_VALUE, so it is rejected rather than
		// wrapped to a negative number.
		return new ReferenceID(Math.toIntExact(id));
	}
}
