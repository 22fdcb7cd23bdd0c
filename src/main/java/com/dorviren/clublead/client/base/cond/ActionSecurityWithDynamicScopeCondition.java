/*
 * Checks actions against a scope derived from the current value of a field through the mapper.
 * Each field change is reported as a security change, so listeners re-validate with the new scope.
 */
package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.function.Function;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

public class ActionSecurityWithDynamicScopeCondition <T>extends BaseSecurityCondition {

	private final Function<T, Scope> mapper;
	private final Actions[] actions;
	private final AbstractField<T> field;

	public ActionSecurityWithDynamicScopeCondition(Function<T, Scope> mapper, AbstractField<T> field, Actions... actions) {
		this.mapper = mapper;
		this.actions = actions;
		this.field = field;
		// The field listener is attached at construction and fires through securityChanged, which
		// runs fireChange on the display thread.
		field.addListener((o, n) -> securityChanged());
	}

	@Override
	public IStatus validate() {
		if (!field.isNull())
			return SecurityConditionUtil.validate(actions, mapper.apply(field.get()));
		// While the field is empty, the result is a warning with the "Select a scope" text.
		return ValidationStatus.warning(getConditionDescription().getText());
	}

	@Override
	public ConditionDescription getConditionDescription() {
		if (!field.isNull())
			return SecurityConditionUtil.getDescription(actions, mapper.apply(field.get()));
		return new ConditionDescription(IStatus.WARNING, "Select a scope");
	}

}
