package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.person.Email;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;

import org.apache.commons.lang.StringUtils;

/**
 * Validate that the content of the given String field is a valid e-mail address.
 * Blank values are considered valid.
 * 
 * @see Email#isValid(String)
 * @see StringUtils#isBlank(String)
 */
public final class FieldEmailCondition extends BaseFieldCondition<String> {

	public FieldEmailCondition(AbstractField<? extends String> field) {

		super(field, FrontControl.getApplicationResources().getCustomBundleHandle(FieldEmailCondition.class).getText("condEmailNotValid"));
	}

	@Override
	protected boolean isValid(String value) {

		// Null, empty and whitespace-only values count as valid, so an optional field is not
		// flagged. Requiring a value needs a separate condition.
		if (StringUtils.isBlank(value)) {
			return true;
		}
		return Email.isValid(value);
	}
}
