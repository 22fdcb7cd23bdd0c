/*
 * Holds a phone number in a masked field, whose text form comes from a
 * PhoneNumberToStringConverter created with its flag set to true.
 */
package com.dorviren.clublead.client.base.field;

import com.dorviren.clublead.client.base.bind.conv.PhoneNumberToStringConverter;

import dk.talnotia.eclub.localization.PhoneNumber;

/**
 * A field for holding a phone data.
 */
public class PhoneNumberMaskedField extends BaseMaskedField<PhoneNumber> {

	public PhoneNumberMaskedField() {
		super(PhoneNumber.class, new PhoneNumberToStringConverter(true));
	}
}
