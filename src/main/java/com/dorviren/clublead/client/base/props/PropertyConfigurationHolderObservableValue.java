/*
 * Exposes a controller's holder as an observable value for data binding. Reads return the
 * controller's current holder. Writes call setHolder, which also resets the configuration to that
 * holder's defaults. No change listener is registered with the controller here.
 */
package com.dorviren.clublead.client.base.props;

import com.dorviren.clublead.client.base.bind.SimpleObservableValue;

import dk.talnotia.eclub.base.props.PropertyHolder;

public class PropertyConfigurationHolderObservableValue extends SimpleObservableValue {
	private final PropertyConfigurationController controller;
	
	public PropertyConfigurationHolderObservableValue(PropertyConfigurationController controller) {
		super(controller.getHolder());
		this.controller = controller;
	}

	@Override
	protected Object doGetValue() {
		return controller.getHolder();
	}

	@Override
	protected void doSetValue(Object value) {
		controller.setHolder((PropertyHolder) value);
	}
	
	@Override
	public Object getValueType() {
		return PropertyHolder.class;
	}
}
