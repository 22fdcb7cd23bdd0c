/*
 * Binding converter that shows a SimpleEmployeeDTO as the full name of its person, with null input
 * mapped to null.
 */
package com.dorviren.clublead.client.base.bind.conv;

import dk.talnotia.eclub.person.SimpleEmployeeDTO;

import org.eclipse.core.databinding.conversion.Converter;

public final class SimpleEmployeeDTOToStringConverter extends Converter {

	public SimpleEmployeeDTOToStringConverter() {
		super(SimpleEmployeeDTO.class, String.class);
	}

    @Override
    public Object convert(Object obj) {
        if (obj == null) {
            return null;
        }

		// Only the DTO itself is null-checked, so the person and name reached here must be
		// present.
		return ((SimpleEmployeeDTO) obj).getPerson().getName().getFull();
    }
}
