package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.person.ToDoState;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.List;

public class ToDoStateProperty implements Property<List<ToDoState>> {

	public String getId() {
		return "ToDoStates";
	}

	public String getName(BundleHandle bh) {
		return bh.getText("ToDoStateProperty.name");
	}

	public String getDescription(BundleHandle bh) {
		return bh.getText("ToDoStateProperty.description");
	}

	public boolean isInitialRequired() {
		return false;
	}

	public void setRequired(boolean required) {
	}

	@Override
	public void validateValue(List<ToDoState> value, BundleHandle bh) {
	}

	@Override
	public PropertyType<List<ToDoState>> getType() {
		// Builds a new type on each call, and copies the states into a fresh ArrayList for it.
		return new SelectTypeMultiplePropertyType<ToDoState>(new ArrayList<ToDoState>(ToDoState.getAll()), new ToDoState[0]);
	}
}
