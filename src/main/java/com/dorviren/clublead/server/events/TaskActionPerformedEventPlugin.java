/*
 * Fires when a task action is performed on a configured task type, optionally limited to a set of
 * action ids. getProperties exposes both properties. getEventFilter reads their values once and
 * the returned filter closes over them.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.prospecting.TaskActionListPropertyType;
import com.dorviren.clublead.server.prospecting.TaskTypePropertyType;

import dk.talnotia.eclub.base.props.DefaultPropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SimpleProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TaskActionPerformedEventPlugin extends
		BaseEventPlugin<TaskActionPerformedEventData, Void> {

	public static final Property<Integer> TASK_TYPE = new SimpleProperty<Integer>(
			"taskType", new TaskTypePropertyType(), true);

	/**
	 * inputFromReference answers true only for the task type property's id, so the action choices
	 * are bound to the selected task type.
	 */
	public static final Property<List<Integer>> TASK_ACTION = new SimpleProperty<List<Integer>>(
			"taskAction", new TaskActionListPropertyType(), true,
			new DefaultPropertyBindingConfigurator<List<Integer>>() {
				@Override
				public boolean inputFromReference(String propertyId) {
					return TASK_TYPE.getId().equals(propertyId);
				};
			});

	@Override
	public EventFilter<TaskActionPerformedEventData, Void> getEventFilter(
			PropertyConfiguration configuration) {
		final Integer taskType = configuration.getValue(TASK_TYPE);
		final List<Integer> taskAction = configuration.getValue(TASK_ACTION);
		return new BaseEventFilter<TaskActionPerformedEventData, Void>() {
			@Override
			public boolean validateEventData(TaskActionPerformedEventData data) {
				// Passes only when the event's task type key equals the configured type and the
				// action's getId_2 value is in the configured list. An empty list accepts any
				// action. Example: with the list [3, 5], action id 5 passes and 4 fails.
				boolean trigger = false;
				if (taskType.equals(data.getTaskType().getKey())
						&& (taskAction.isEmpty() || taskAction.contains(data
								.getTaskAction().getId_2()))) {
					trigger = true;
				}

				return trigger;
			}

		};
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		Collection<Property<?>> properties = new ArrayList<Property<?>>();
		properties.add(TASK_TYPE);
		properties.add(TASK_ACTION);
		return properties;
	}
}
