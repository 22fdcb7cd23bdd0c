/*
 * Checks that the current user may perform a security action on every scope derived from a field's
 * value. validate and getConditionDescription both read the field value, pass it to the scope
 * extractor, and build one ActionSecurityCondition per returned scope, using the action computed
 * from that same value. A null value returns early, before extraction, so the extractor is never
 * called with null from these paths.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.ConditionUtil;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IScopeExtractor;
import com.dorviren.clublead.client.base.cond.SubConditionsMode;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.common.base.scope.Scoped;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.function.Function;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

/**
 * Condition that verifies that the current user has the given security {@link Actions action} on {@link Scope}s retrieved from the field's
 * current value via the provided {@link IScopeExtractor}. This applies to fields of type {@link Scope} and {@link Scoped}.
 *
 */
public class FieldSecurityCondition<V> extends BaseFieldSecurityCondition<V> {

	/**
	 * Maps the field value to the action to check; the two fixed-action constructors ignore the
	 * value and always return their action.
	 */
	private final Function<V, Actions> actionFunction;
	private final IScopeExtractor<V> scopeExtractor;

	@SuppressWarnings("unchecked")
	public FieldSecurityCondition(final AbstractField<V> centerField, final Actions action) {
		super(centerField);

		this.actionFunction = v -> action;

		// Default extractor: wraps the single scope resolved by getScope in a one-element set.
		this.scopeExtractor = value -> Collections.singleton(getScope(value));
	}

	/**
	 * Resolves a value's scope: a Scope is returned as is, and a clublead Scoped is looked up in
	 * the global scope by its scope key. Any other non-null value is cast to the talnotia Scoped,
	 * so a value of an unrelated type throws ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	protected Scope getScope(final V value) {
		if (value == null) {
			return null;
		}
		if (value instanceof Scope) {
			return (Scope) value;
		} else if (value instanceof com.dorviren.clublead.common.base.scope.Scoped) {
			return ScopeProvider.getGlobal().getScope(((com.dorviren.clublead.common.base.scope.Scoped) value).getScopeKey());
		}
		return ((dk.talnotia.eclub.base.scope.Scoped) value).getScope();
	}

	public FieldSecurityCondition(final AbstractField<V> field, final Actions action, final IScopeExtractor<V> scopeExtractor) {
		super(field);

		this.actionFunction = v -> action;
		this.scopeExtractor = scopeExtractor;
	}

	public FieldSecurityCondition(final AbstractField<V> field, final Function<V, Actions> actionFunction, final IScopeExtractor<V> scopeExtractor) {
		super(field);
		this.actionFunction = actionFunction;
		this.scopeExtractor = scopeExtractor;
	}

	@Override
	public IStatus validate() {
		final V value = getValue();
		if (value == null) {
			return org.eclipse.core.databinding.validation.ValidationStatus.ok();
		}

		final Collection<ICondition> conditions = getSubConditions(value);
		return ConditionUtil.getStatus(conditions);
	}

	private Collection<ICondition> getSubConditions(final V value) {
		final Set<Scope> scopes = scopeExtractor.getScopes(value);

		final Collection<ICondition> conditions = new ArrayList<>();
		for (final Scope scope : scopes) {
			// The action is taken from the same value for each scope; with the fixed-action
			// constructors every sub-condition checks the same action.
			conditions.add(new ActionSecurityCondition(actionFunction.apply(value), scope));
		}
		return conditions;
	}

	@Override
	public ConditionDescription getConditionDescription() {
		final V value = getValue();
		if (value == null) {
			return null;
		}
		final Collection<ICondition> conditions = getSubConditions(value);
		return ConditionDescription.fromConditions(SubConditionsMode.AND, conditions);
	}

}
