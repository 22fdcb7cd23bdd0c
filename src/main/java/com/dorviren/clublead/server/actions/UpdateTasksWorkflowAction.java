/*
 * Declares the settings of a workflow action plugin that works on tasks. The fixed properties are
 * task type, a create-new-task flag, task step list, task action and user choices. Follow-up date
 * and time are offered only as overridable properties. The step, action and user-choice properties
 * carry binders that accept input from a reference only for the task type's id. This ties those
 * properties to whichever task type is chosen. init keeps no state, so all behaviour lives in the
 * static property definitions.
 */
package com.dorviren.clublead.server.actions;

import com.dorviren.clublead.server.events.ActionPlugin;
import com.dorviren.clublead.server.prospecting.TaskActionPropertyType;
import com.dorviren.clublead.server.prospecting.TaskStepListPropertyType;
import com.dorviren.clublead.server.prospecting.TaskTypePropertyType;
import com.dorviren.clublead.server.prospecting.UserChoicesPropertyType;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.DatePropertyType;
import dk.talnotia.eclub.base.props.DefaultPropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.TimePropertyType;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UpdateTasksWorkflowAction implements ActionPlugin {
	
	/**
	 * The binder reads TASK_TYPE inside inputFromReference, not while it is built, so it can be
	 * declared before TASK_TYPE in static initialization order.
	 */
	private static final DefaultPropertyBindingConfigurator<Integer> propertyBinder = new DefaultPropertyBindingConfigurator<Integer>() {
		
		@Override
		public boolean inputFromReference(String id) {
			return TASK_TYPE.getId().equals(id);
		}
	};

	/**
	 * The logic matches propertyBinder, but the type parameter is List<Integer> so it fits
	 * TASK_STEP, whose value is a list of step ids.
	 */
	private static final DefaultPropertyBindingConfigurator<List<Integer>> listPropertyBinder = new DefaultPropertyBindingConfigurator<List<Integer>>() {
		
		@Override
		public boolean inputFromReference(String id) {
			return TASK_TYPE.getId().equals(id);
		}
	};
	
	public static final Property<Integer> TASK_TYPE = new SimpleProperty<Integer>("taskType", new TaskTypePropertyType(), true);
	public static final Property<Boolean> CREATE_NEW_TASK = new SimpleProperty<>("createNewTask", BooleanPropertyType.NO, true);
	/**
	 * TASK_STEP, TASK_ACTION and USER_CHOICES are the only properties built with a binder, so only
	 * they accept task-type input by reference.
	 */
	public static final Property<List<Integer>> TASK_STEP = new SimpleProperty<List<Integer>>("taskStep", new TaskStepListPropertyType(), false, listPropertyBinder);
	public static final Property<Integer> TASK_ACTION = new SimpleProperty<Integer>("taskAction", new TaskActionPropertyType(), true, propertyBinder);
	public static final Property<Integer> USER_CHOICES = new SimpleProperty<Integer>("userChoices", new UserChoicesPropertyType(), false, propertyBinder);
	
	
	public static final Property<SimpleDate> FOLLOW_UP_DATE = new SimpleProperty<SimpleDate>("followUpDate", new DatePropertyType(), false);
	public static final Property<SimpleTime> FOLLOW_UP_TIME = new SimpleProperty<SimpleTime>("followUpTime", new TimePropertyType(), false);
	
	@Override
	public Collection<? extends Property<?>> getProperties() {
		// A fresh list is built on each call; FOLLOW_UP_DATE and FOLLOW_UP_TIME are left out and
		// appear only in the overridable holder.
		final Collection<Property<?>> properties = new ArrayList<Property<?>>();
		properties.add(TASK_TYPE);
		properties.add(CREATE_NEW_TASK);
		properties.add(TASK_STEP);
		properties.add(TASK_ACTION);
		properties.add(USER_CHOICES);
		
		return properties;
	}

	@Override
	public PropertyHolder getOverridablePropertiesHolder(final Property... transferedProperties) {
		return new PropertyHolder() {
			
			@Override
			public Collection<? extends Property<?>> getProperties() {
				final Collection<Property<?>> overridable = new ArrayList<Property<?>>();
				overridable.add(FOLLOW_UP_DATE);
				overridable.add(FOLLOW_UP_TIME);
				
				return overridable;
			}
		};
	}

	@Override
	public void init(EventType et) {
	}
}
