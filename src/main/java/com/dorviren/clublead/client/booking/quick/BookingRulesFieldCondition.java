/*
 * An abstract field condition whose value is the booking rules data. It validates that data
 * against the rule list a subclass supplies, turning the rules into conditions through
 * BookingRuleListConditionFactory. It reports their combined status and an AND description.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.ConditionUtil;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SubConditionsMode;
import com.dorviren.clublead.client.base.cond.field.AbstractFieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.server.booking.rules.BookingRules;
import com.dorviren.clublead.server.booking.rules.BookingRulesData;

import java.util.Collection;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

public abstract class BookingRulesFieldCondition<T extends BookingRulesData> extends AbstractFieldCondition<T>
{
	protected BookingRulesFieldCondition(AbstractField<T> field)
	{
		super( field);
	}

	@Override
	public IStatus validate()
	{
		BookingRulesData data = getValue();
		// With no data, nothing is evaluated and the status is OK.
		if ( data == null)
			return ValidationStatus.ok();
		       
		// The conditions are rebuilt on each call, so every rule is re-evaluated against the
		// field's current value.
		Collection<ICondition> conditions = BookingRuleListConditionFactory.toConditions( getRuleList(), data);
		return ConditionUtil.getStatus( conditions);
	}

	@Override
	public ConditionDescription getConditionDescription()
	{
		BookingRulesData data = getValue();
		// Returns null rather than an empty description when there is no data.
		if ( data == null)
			return null;

		Collection<ICondition> conditions = BookingRuleListConditionFactory.toConditions( getRuleList(), data);
		// Every rule condition must hold.
		return ConditionDescription.fromConditions( SubConditionsMode.AND, conditions);
	}
	
	/**
	 * Supplies the rules to check. It is called afresh from both validate and
	 * getConditionDescription.
	 */
	abstract protected BookingRules getRuleList();
}
