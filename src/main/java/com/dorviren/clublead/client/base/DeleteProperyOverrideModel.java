/*
 * Holds the delete overrides dialog's state: the property key, set once by the controller, and the
 * scope bound to the dialog's picker; both are read when the deletion runs.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.base.props.SystemPropertyKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DeleteProperyOverrideModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(DeleteProperyOverrideModel.class);

	final ScopeField scope = new ScopeField();
	final Field<SystemPropertyKey> systemPropertyKey = new Field<SystemPropertyKey>(SystemPropertyKey.class);

}
