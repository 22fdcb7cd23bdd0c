/*
 * Binding converter that shows a SimplePersonDTO as its full name, returning null for null input.
 */
package com.dorviren.clublead.client.base.bind.conv;

import dk.talnotia.eclub.person.SimplePersonDTO;

import org.eclipse.core.databinding.conversion.Converter;

public final class SimplePersonDTOToStringConverter extends Converter {

	public SimplePersonDTOToStringConverter() {
		super(SimplePersonDTO.class, String.class);
	}

    @Override
    public Object convert(Object obj) {
        if (obj == null) {
            return null;
        }

		// The name from getName must be non-null here.
		return ((SimplePersonDTO) obj).getName().getFull();
    }
}
