package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.cond.AbstractCondition;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import org.eclipse.core.runtime.IStatus;

/**
 * Condition that verifies that the current user has the security {@link Actions action} of the action field on the scope of the scope field.
 * If the action field is empty, the condition is satisfied.
 *
 */
public final class ScopeAndActionFieldsCondition extends AbstractFieldCondition<Scope> {

	private final AbstractField<? extends Actions> actionField;

	public ScopeAndActionFieldsCondition(final AbstractField<? extends Scope> scopeField, final AbstractField<? extends Actions> actionField) {
		super(scopeField);
		this.actionField = actionField;
		// The action field is observed alongside the scope field given to super, so both fields
		// feed this condition.
		observe(actionField);
	}

	/**
	 * Rebuilt on every call from the current values. An empty scope falls back to the global
	 * scope. An empty action field passes outright through a static true condition.
	 */
	private AbstractCondition getDelegateCondition() {
		Scope scope = getValue();
		if (scope == null) {
			scope = ScopeProvider.getGlobal();
		}
		if (actionField.isNull()) {
			return new StaticCondition(true);
		}
		return new ActionSecurityCondition(actionField.get(), scope);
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
