package com.dorviren.clublead.client.base.bind.conv;

import com.dorviren.clublead.common.mask.FieldMasker;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;

/**
 * Convert from PersonName to String
 * 
 */
public class PersonNickNameToStringConverter extends PersonNameToStringConverter {

	/**
	 * Read once in the constructor. Later changes to the person creation fields setting are not
	 * seen by this instance.
	 */
	private PersonCreationFieldsDTO fieldsDTO;

	/**
	 * Convert PersonName to String based on masking level
	 * 
	 * @param mask
	 *            - if true, the result string will be masked according to the masking level set in config
	 */
	public PersonNickNameToStringConverter(boolean mask, CenterInfo center) {
		super(mask);
		// The setting is looked up for the given center, so converters for different centers can
		// differ.
		fieldsDTO = SystemPropertyProviderUtil.getValue(SystemPropertyKey.PERSON_CREATION_FIELDS, center);
	}

	@Override
	protected String convertToClearString(PersonName o) {
		if (o == null) {
			return null;
		} else {
			// The nick form is used only when a nick is present, is not empty, and the nick name
			// field is not marked unused. In every other case the plain full name is shown.
			if (o.getNick() != null && !o.getNick().isEmpty() && !fieldsDTO.isNotUsed(PersonCreationField.NICK_NAME)) {
				return o.getFullNick();
			} else {
				return o.getFull();
			}
		}
	}

	@Override
	protected String convertToMaskedString(PersonName object) {
		// convertToClearString resolves to this class's version, so the masked output is built
		// from the nick form when that form applies.
		return FieldMasker.maskPersonFullName(convertToClearString(object));
	}

}
