package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.util.AttributeName;

/**
 * This class is an object of {@link ExtendedAttributeNameValue} which also has a boolean field valueRequired.
 */
public class ExtendedAttributeNameValueRequired<I> extends ExtendedAttributeNameValue<I> {

    private final boolean valueRequired;

	/**
	 * The third argument becomes valueRequired; when true, validation rejects a null value.
	 */
	public ExtendedAttributeNameValueRequired(AttributeName<I> name, I value, boolean optionalValue) {
		super(name, value);
		this.valueRequired = optionalValue;
	}

	public boolean isValueRequired() {
		return valueRequired;
	}

	/**
	 * Shows only the flag, not the name or value.
	 */
	@Override
	public String toString() {
		return "ExtendedAttributeNameValueRequired{" +
				"valueRequired=" + valueRequired +
				'}';
	}

}
