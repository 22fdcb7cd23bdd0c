package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.validation.TextFieldProvider;

/**
 * Interface used to identify text field based validation conditions.
 */
public interface TextInputValidationCondition {
	
	/**
	 * Supplies the text field that the condition copies the source value into and then validates.
	 */
	void setTextFieldProvider(TextFieldProvider textFieldProvider);
	
}
