package com.dorviren.clublead.client.base.field;

import dk.talnotia.eclub.localization.PhoneNumber;

/**
 * A field for holding a phone data.
 */
public class PhoneNumberField extends AbstractField<PhoneNumber> {

	public PhoneNumberField() {
		// Stores the PhoneNumber object directly. PhoneNumberMaskedField adds a string converter
		// for display.
		super(PhoneNumber.class);
	}
}
