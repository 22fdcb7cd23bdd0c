package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.exap.param.TodoGroupPropertyType;
import dk.talnotia.eclub.util.general.BundleHandle;

public class ToDoGroupProperty implements Property<Integer>{

	public String getId() {
		return "ToDoGroup";
	}

	public String getName(BundleHandle bundleHandle) {
		return bundleHandle.getText( "ToDoGroup.name" );
	}

	public String getDescription(BundleHandle bundleHandle) {
		return bundleHandle.getText( "ToDoGroup.description" );
	}

	public PropertyType<Integer> getType() {
		return new TodoGroupPropertyType();
	}

	public void validateValue(Integer value, BundleHandle bundleHandle) {
		
	}

	/**
	 * The argument is ignored. isInitialRequired always reports false, so the group can be left
	 * unset, which the calculators read as all groups.
	 */
	public void setRequired(boolean required) {
		
	}

	public boolean isInitialRequired() {
		return false;
	}

}
