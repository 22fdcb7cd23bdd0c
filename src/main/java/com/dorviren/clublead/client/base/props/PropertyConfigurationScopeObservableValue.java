package com.dorviren.clublead.client.base.props;

import com.dorviren.clublead.client.base.bind.SimpleObservableValue;

import dk.talnotia.eclub.base.scope.Scope;

public class PropertyConfigurationScopeObservableValue extends SimpleObservableValue {
	private final PropertyConfigurationController controller;

	public PropertyConfigurationScopeObservableValue(PropertyConfigurationController controller) {
		// Scope is read and written only through the controller and never kept here. The
		// controller's current scope is handed to the base class.
		super(controller.getScope());
		this.controller = controller;
	}

	@Override
	protected Object doGetValue() {
		return controller.getScope();
	}

	@Override
	public Object getValueType() {
		return Scope.class;
	}

	@Override
	protected void doSetValue(Object value) {
		controller.setScope((Scope) value);
	}

}
