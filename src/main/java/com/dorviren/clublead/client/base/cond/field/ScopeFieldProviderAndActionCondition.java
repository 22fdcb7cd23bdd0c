/*
 * Checks that the current user holds a fixed action on a scope that a pluggable provider derives
 * from a field's value. validate and getConditionDescription each build a fresh
 * ActionSecurityCondition, so both reflect the field's current value.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import org.eclipse.core.runtime.IStatus;

/**
 * Condition that verifies that the current user has the given security {@link Actions action} under given scope
 *
 */
public final class ScopeFieldProviderAndActionCondition<T> extends AbstractFieldCondition<T> {

	private final Actions action;
	private ScopeByFieldValueProvider<T> provider;

	public ScopeFieldProviderAndActionCondition(final AbstractField<T> scopeField, final Actions action, final ScopeByFieldValueProvider<T> provider) {
		super(scopeField);
		this.action = action;
		this.provider = provider;
	}

	private ActionSecurityCondition getDelegateCondition() {
		// A null field value skips the provider, and a null scope returned by the provider is also
		// replaced, so the global scope is the fallback in both cases.
		Scope scope = getValue() == null ? ScopeProvider.getGlobal() : provider.getScope(getValue());
		if (scope == null) {
			scope = ScopeProvider.getGlobal();
		}
		return new ActionSecurityCondition(action, scope);
	}

	@Override
	public IStatus validate() {
		return getDelegateCondition().validate();
	}

	@Override
	public ConditionDescription getConditionDescription() {
		return getDelegateCondition().getConditionDescription();
	}

}
