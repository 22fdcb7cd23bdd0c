/*
 * Fixes GenericWrapper to String values; a null text is rejected by its constructor.
 */
package com.dorviren.clublead.util.wrapper;

/**
 * Base of the values that wrap one text.
 */
public abstract class StringWrapper extends GenericWrapper<String> {

	private static final long serialVersionUID = 1L;

	protected StringWrapper(final String value) {
		super(value);
	}
}
