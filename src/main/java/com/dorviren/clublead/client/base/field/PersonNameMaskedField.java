package com.dorviren.clublead.client.base.field;

import com.dorviren.clublead.client.base.bind.conv.PersonNameToStringConverter;

import dk.talnotia.eclub.base.PersonName;

/**
 * A field for holding a title and a name. Both should be displayed together.
 *
 */
public class PersonNameMaskedField extends BaseMaskedField<PersonName> {

	public PersonNameMaskedField() {
		// The converter renders title and name together as one string for the masked display.
		super(PersonName.class, new PersonNameToStringConverter(true));
	}

}
