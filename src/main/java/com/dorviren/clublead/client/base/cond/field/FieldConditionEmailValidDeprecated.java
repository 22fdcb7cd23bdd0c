package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.person.Email;

import org.apache.commons.lang.StringUtils;

/**
 * The condition is valid if the value is a valid email address Example of a
 * valid: email@domain.com Example of a not valid: email
 */

@Deprecated
public class FieldConditionEmailValidDeprecated extends BaseFieldCondition<String> {

	public FieldConditionEmailValidDeprecated(StringField field, String message) {
		super(field, message);
	}

	@Override
	protected boolean isValid(String value) {
		// Unlike FieldConditionEmailValid, null fails. An empty string splits into one empty part,
		// which Email.isValid decides.
		if (value == null) return false;
		for (String email: value.split(",")) {
			// Each part is trimmed first, so spaces around commas are removed before checking.
			if (!Email.isValid(StringUtils.trim(email)))
				return false;
		}
		return true;
	}

}
