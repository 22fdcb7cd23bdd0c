/*
 * Exposes a PropertyConfigurationController's configuration as an observable value for data
 * binding. Reads and writes go through the controller. Each configuration change the controller
 * reports fires a change event, so bound targets refresh.
 */
package com.dorviren.clublead.client.base.props;

import com.dorviren.clublead.client.base.bind.SimpleObservableValue;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

public class PropertyConfigurationConfigurationObservableValue extends SimpleObservableValue {
	private final PropertyConfigurationController controller;
	
	public PropertyConfigurationConfigurationObservableValue(PropertyConfigurationController controller) {
		super(controller.getConfiguration());
		this.controller = controller;
		controller.addConfigurationChangeListener(this::fireSimpleChange);
	}
	
	@Override
	protected Object doGetValue() {
		return controller.getConfiguration();
	}

	@Override
	protected void doSetValue(Object value) {
		// Setting null makes the controller reset to its holder's defaults, or to null when it has
		// no holder.
		controller.setConfiguration((PropertyConfiguration) value);
	}
	
	@Override
	public Object getValueType() {
		return PropertyConfiguration.class;
	}
}
