package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.AbstractField;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks whether string field is not blank. Gives and error status when the value is not valid.
 * 
 * @see StringUtils#isNotBlank(String)
 * 
 *
 */
public class StringFieldNotBlankCondition extends BaseFieldCondition<String> {

	private static final Logger log = LoggerFactory.getLogger(StringFieldNotBlankCondition.class);

	public StringFieldNotBlankCondition(final AbstractField<String> field, final String message) {
		super(field, message);
	}

	@Override
	protected boolean isValid(final String fieldValue) {
		// Null, empty and whitespace-only strings such as "  " are invalid.
		return StringUtils.isNotBlank(fieldValue);
	}
}
