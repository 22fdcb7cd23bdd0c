package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;

import org.apache.commons.lang.StringUtils;

/**
 * Validate that the content of the given String field starts with http:// or https://.
 */
public final class FieldURLCondition extends BaseFieldCondition<String> {

	private boolean considerBlankValid;

	public FieldURLCondition(AbstractField<? extends String> field, boolean considerBlankValid) {
		super(field, FrontControl.getApplicationResources()
			.getCustomBundleHandle(FieldURLCondition.class)
			.getText("condURLNotValid"));
		this.considerBlankValid = considerBlankValid;
	}

	@Override
	protected boolean isValid(String value) {
		// Checked before the null test, so a null value is valid when considerBlankValid is true
		// and invalid otherwise.
		if (considerBlankValid && StringUtils.isBlank(value)) {
			return true;
		}
		if (value == null) {
			return false;
		}
		if (!value.startsWith("http://")
			&& !value.startsWith("https://")) {
			return false;
		}
		return true;
	}
}
