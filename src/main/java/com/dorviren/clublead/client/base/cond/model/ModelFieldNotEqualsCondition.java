package com.dorviren.clublead.client.base.cond.model;

import com.dorviren.clublead.client.base.cond.BaseModelFieldCondition;

import dk.talnotia.eclub.base.BaseDataModel;

import java.util.Arrays;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A condition which is fulfilled when property value is <b>NOT equal</b> to the target values.
 *
 * @deprecated Use observables and binding framework with UpdateValueStrategy.
 */
@Deprecated
public class ModelFieldNotEqualsCondition extends BaseModelFieldCondition {
	private static final Logger log = LoggerFactory.getLogger(ModelFieldNotEqualsCondition.class);
	private final Collection targetValues;

	public ModelFieldNotEqualsCondition(final BaseDataModel model, final String message, final String fieldName,
			final Object... targetValues) {
		super(model, message, fieldName);
		this.targetValues = Arrays.asList(targetValues);
	}

	@Override
	protected boolean isValid(final Object fieldValue) {
		// This is the inverse of the equals condition. With no target values every value,
		// including null, is valid, and null is rejected only if it is listed.
		final boolean valid = !targetValues.contains(fieldValue);
		return valid;
	}
}
