package com.dorviren.clublead.client.base.cond.model;

import com.dorviren.clublead.client.base.cond.BaseModelFieldCondition;

import dk.talnotia.eclub.base.BaseDataModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A condition which is fulfilled if value is not null, and not empty string.
 *
 * <p>
 * This is meant to be used for non-String properties when no special constraints are needed.
 *
 * @deprecated Use observables and binding framework with org.eclipse.core.databinding.validation.NotNullValidator
 *             instead.
 */
@Deprecated
public final class ModelFieldNotNullCondition extends BaseModelFieldCondition {
	private static final Logger log = LoggerFactory.getLogger(ModelFieldNotNullCondition.class);
	
	public ModelFieldNotNullCondition(final BaseDataModel model, final String message, final String fieldName,
			final String... subProperties) {
		super(model, message, fieldName, subProperties);
	}

	@Override
	protected boolean isValid(final Object value) {
		if (value == null) {
			return false;
		} else if (value instanceof String) {
			// Strings are trimmed first, so whitespace-only text such as "  " fails just like null
			// does.
			return !((String) value).trim().equals("");
		} else {
			// Any other non-null value passes, including zero or an empty collection.
			return true;
		}
	}
	
	@Override
	public String toString() {
		return "[ModelFieldNotNullCondition: message="+getMessage()+"]";
	}
}
