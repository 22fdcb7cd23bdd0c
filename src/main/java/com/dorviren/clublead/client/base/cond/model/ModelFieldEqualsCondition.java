/*
 * Condition that holds when the checked value equals one of a fixed set of targets, and that
 * reports a configurable severity which defaults to warning.
 */
package com.dorviren.clublead.client.base.cond.model;

import com.dorviren.clublead.client.base.cond.BaseModelFieldCondition;

import dk.talnotia.eclub.base.BaseDataModel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.runtime.IStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A condition which is fulfilled when property value is <b>equal</b> to the target value.
 *
 * @deprecated Use observables and binding framework with UpdateValueStrategy.
 */
@Deprecated
public final class ModelFieldEqualsCondition extends BaseModelFieldCondition {
	private static final Logger log = LoggerFactory.getLogger(ModelFieldEqualsCondition.class);
	private final int severity;
	/**
	 * Fixed-size list view over the varargs; with no targets, nothing ever matches.
	 */
	private final Collection targetValues;

	public ModelFieldEqualsCondition(final BaseDataModel model, final String message, final String fieldName,
			final Object... targetValues) {
		this(model, message, fieldName, IStatus.WARNING, targetValues);
	}

	public ModelFieldEqualsCondition(final BaseDataModel model, final String message, final String fieldName,
			final int severity, final Object... targetValues) {
		super(model, message, fieldName);
		this.severity = severity;
		this.targetValues = Arrays.asList(targetValues);
	}

	@Override
	protected boolean isValid(final Object fieldValue) {
		// Uses equals through contains, so a null value matches only if null was passed as a
		// target; e.g. targets ("A", "B") accept "B" and reject "C".
		return targetValues.contains(fieldValue);
	}

	@Override
	protected int getSeverity() {
		return severity;
	}
}
