package com.dorviren.clublead.client.base.bind.conv;

import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.base.PersonName;

/**
 * Convert from PersonName to String
 * 
 */
public class PersonNameToStringConverter extends AbstractToMaskableStringConverter<PersonName> {

	/**
	 * Convert PersonName to String
	 */
	public PersonNameToStringConverter() {
		this(false);
	}

	/**
	 * Convert PersonName to String based on masking level
	 * 
	 * @param mask
	 *            - if true, the result string will be masked according to the masking level set in config
	 */
	public PersonNameToStringConverter(boolean mask) {
		// When mask is false the level is NONE, so no configured masking applies. getLevel is
		// static because it is evaluated inside the super() call, before the instance exists.
		super(PersonName.class, mask ? getLevel() : MaskingLevel.NONE);
	}

	@Override
	protected String convertToMaskedString(PersonName object) {
		// Masks the same full-name string that the unmasked path would show.
		return FieldMasker.maskPersonFullName(convertToClearString(object));
	}

	@Override
	protected String convertToClearString(PersonName o) {
		// A null name gives null, not an empty string.
		if (o == null) {
			return null;
		} else {
			return o.getFull();
		}
	}

	private static MaskingLevel getLevel() {
		return getMaskingLevel(MaskedField.NAME);
	}

}
