/*
 * Fixes the wrapped type of GenericWrapper to SimpleDate; the constructor passes the date on,
 * where null is rejected.
 */
package com.dorviren.clublead.util.wrapper;

import dk.talnotia.eclub.time.SimpleDate;

/**
 * Base of the values that wrap one date, such as the start or end date of a period.
 */
public abstract class SimpleDateWrapper extends GenericWrapper<SimpleDate> {

	private static final long serialVersionUID = 1L;

	protected SimpleDateWrapper(final SimpleDate value) {
		super(value);
	}
}
