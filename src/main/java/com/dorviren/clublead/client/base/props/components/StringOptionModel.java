/*
 * Holds the value and label strings of the single option edited in StringOptionDialog. The fields
 * are package-private so the controller and dialog in this package can read and bind them
 * directly.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class StringOptionModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(StringOptionModel.class);

	final StringField value = new StringField();
	final StringField label = new StringField();

}
