/*
 * Holds the chosen schedule evaluator provider and its property configuration, together with a
 * scope field supplied by the owner rather than created here.
 */
package com.dorviren.client.automation;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.scheduling.ScheduleEvaluatorProvider;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

/**
 * Model with state for {@link AutomationScheduleView} and {@link AutomationScheduleController}.
 */
class AutomationScheduleModel extends BaseModel {

	/**
	 * Shared with the owning controller's caller; assigned once in the constructor.
	 */
	final ScopeField scope;
	final Field<ScheduleEvaluatorProvider> selectedScheduleEvaluatorProvider = new Field<>(ScheduleEvaluatorProvider.class);
	final Field<PropertyConfiguration> scheduleConfiguration = new Field<>(PropertyConfiguration.class);

	AutomationScheduleModel(ScopeField scope) {
		this.scope = scope;
	}
}
