package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.person.Email;
import com.google.common.base.Strings;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

/**
 * The condition is valid if the value is a valid email address.
 * Example of a valid: email@domain.com
 * Example of a not valid: email
 * A null or empty value will be treated as valid.
 *
 */

public final class FieldConditionEmailValid extends BaseFieldCondition<String> {

	public FieldConditionEmailValid(final StringField field) {
		super(field, new MessageProvider() {
			@Override
			public String getMessage() {
				// The bundle is fetched each time the message is built, so the text shows the
				// field's current value.
				BundleHandle bundle = ClientBundleHandleFactory.getCustom(FieldConditionEmailValid.class);
				return bundle.getText("condEmailNotValid", field.get());
			}
		});
	}

	public FieldConditionEmailValid(StringField field, String message) {
		super(field, message);
	}

	@Override
	protected boolean isValid(String value) {
		if (Strings.isNullOrEmpty(value)) {
			return true;
		}
		for (String email : value.split(",")) {
			if (!Email.isValid(email)) {
				return false;
			}
		}
		return true;
	}

}
