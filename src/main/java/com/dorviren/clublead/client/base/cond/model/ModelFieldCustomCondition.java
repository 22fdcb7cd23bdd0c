/*
 * Condition whose validity is decided entirely by a supplied validator: isValid hands the value it
 * receives straight to the validator and returns its answer, while the model, message and field
 * name go to the base condition.
 */
package com.dorviren.clublead.client.base.cond.model;

import com.dorviren.clublead.client.base.cond.BaseModelFieldCondition;
import com.dorviren.clublead.client.base.cond.ICustomValidator;

import dk.talnotia.eclub.base.BaseDataModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A conditions which is fulfilled if custom validator is valid.
 *
 * @deprecated Use observables and binding framework with UpdateValueStrategy.
 */
@Deprecated
public final class ModelFieldCustomCondition<I> extends BaseModelFieldCondition<I> {
	private static final Logger log = LoggerFactory.getLogger(ModelFieldCustomCondition.class);
	/**
	 * Must not be null, since isValid calls it without a check.
	 */
	private ICustomValidator<I> customValidator;

	public ModelFieldCustomCondition(final BaseDataModel model, final String message, final String fieldName,
			final ICustomValidator<I> customValidator) {
		super(model, message, fieldName);
		this.customValidator = customValidator;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected boolean isValid(final I value) {
		return customValidator.validate(value);
	}
}
