/*
 * Validates a scoped field value by looking up its scope, reading a system property for that scope
 * from the manager service, and accepting the value only when the property's value is among the
 * given target values. The severity reported on failure is configurable, and the shorter
 * constructor passes 2.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.common.base.scope.Scoped;
import com.dorviren.clublead.server.base.UniversalServiceProvider;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.Arrays;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Condition valid only if value is in a set of valid values for system property of relevant scope
 */
public final class ScopeFieldSystemPropertyValueCondition<V> extends BaseFieldCondition<Scoped> {

	private static final Logger log = LoggerFactory.getLogger(FieldEqualsCondition.class);

	private final int severity;

	private final Collection<V> targetValues;

	private final SystemPropertyKey<V> systemPropertyKey;

	public ScopeFieldSystemPropertyValueCondition(final AbstractField<? extends Scoped> field, final String message, final int severity, final SystemPropertyKey<V> systemPropertyKey,
			final V... targetValues) {
		super(field, message);
		this.severity = severity;
		this.targetValues = Arrays.asList(targetValues);
		this.systemPropertyKey = systemPropertyKey;
	}

	public ScopeFieldSystemPropertyValueCondition(final AbstractField<? extends Scoped> field, final String message, final SystemPropertyKey<V> systemPropertyKey, final V... targetValues) {
		this(field, message, 2, systemPropertyKey, targetValues);
	}

	@Override
	protected boolean isValid(final Scoped fieldValue) {
		// A null value has no scope key to look up, so it fails validation.
		if (fieldValue == null) {
			return false;
		}
		final Scope scope = ScopeProvider.getGlobal().getScope(fieldValue.getScopeKey());
		final V systemPropertyValue = UniversalServiceProvider.getManagerInstance().getSystemPropertyValue(systemPropertyKey, scope);
		// Matching uses the list's contains, which compares with equals. An empty target list
		// always fails, and a null property value matches only if null was passed as a target.
		return targetValues.contains(systemPropertyValue);
	}

	@Override
	protected int getSeverity() {
		return severity;
	}
}
