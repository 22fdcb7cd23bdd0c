package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import org.eclipse.core.runtime.IStatus;

/**
 * Condition that verifies that the current user has the given security {@link Actions action} on the scope of the field. If the field is
 * empty, the global scope is used.
 *
 */
public final class ScopeFieldAndActionCondition<S extends Scope> extends AbstractFieldCondition<Scope> {

	private final Actions action;

	public ScopeFieldAndActionCondition(final AbstractField<? extends Scope> scopeField, final Actions action) {
		super(scopeField);
		this.action = action;
	}

	/**
	 * Built fresh on each call from the current value. An empty scope field checks the action
	 * against the global scope, so the security check is never skipped.
	 */
	private ActionSecurityCondition getDelegateCondition() {
		Scope scope = getValue();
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
