/*
 * Event plugin for the member task-action event that matches a configured task type and,
 * optionally, a set of action ids. Its properties and filter logic are the same as in
 * TaskActionPerformedEventPlugin, but it is typed on the member event data. getEventFilter reads
 * the configured values once, and the filter captures them.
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

public class TaskActionPerformedMemberEventPlugin extends
		BaseEventPlugin<TaskActionPerformedMemberEventData, Void> {

	public static final Property<Integer> TASK_TYPE = new SimpleProperty<Integer>(
			"taskType", new TaskTypePropertyType(), true);

	/**
	 * Binds the action list to the task type property: inputFromReference answers true only for
	 * that property's id.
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
	public EventFilter<TaskActionPerformedMemberEventData, Void> getEventFilter(
			PropertyConfiguration configuration) {
		final Integer taskType = configuration.getValue(TASK_TYPE);
		final List<Integer> taskAction = configuration.getValue(TASK_ACTION);
		return new BaseEventFilter<TaskActionPerformedMemberEventData, Void>() {
			@Override
			public boolean validateEventData(
					TaskActionPerformedMemberEventData data) {
				// The type key must equal the configured type. An empty action list matches every
				// action; otherwise the action's getId_2 value must be in the list. Example: an
				// empty list with a matching type always triggers.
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
