/*
 * Binding converter from an SSN object to the string from getSSN, with null input mapped to null.
 */
package com.dorviren.clublead.client.base.bind.conv;

import dk.talnotia.eclub.localization.SSN;

import org.eclipse.core.databinding.conversion.Converter;

public final class SSNToStringConverter extends Converter {

	public SSNToStringConverter() {
		super(SSN.class, String.class);
	}

	@Override
	public Object convert(Object object) {
		if (object == null) {
			return null;
		} else {
			return ((SSN) object).getSSN();
		}
	}

}
