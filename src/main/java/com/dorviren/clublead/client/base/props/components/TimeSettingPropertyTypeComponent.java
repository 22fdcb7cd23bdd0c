/*
 * Wraps a TimeSettingComponent as a property editor whose allowed time units and sign come from a
 * TimeSettingPropertyType. init reads the unit range and the positive-only flag from the property,
 * and create builds the widget with them, so init must be called first. Value reads and writes
 * then go straight to the widget, and its change events are forwarded as value changes.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.time.TimeSettingComponent;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.TimeSettingPropertyType;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class TimeSettingPropertyTypeComponent extends BasePropertyTypeComponent<TimeSetting> {

    private TimeSettingComponent timeSettingComponent;
    /**
     * Null until init runs; create passes it to the widget unchanged.
     */
    private List<TimeUnit> listUnits;
    private boolean isPositiveValueOnly = false;

    @Override
    public void create(Composite parent) {
        timeSettingComponent = new TimeSettingComponent(parent, true);
        timeSettingComponent.setPossibleTimeUnits(listUnits);
        if (isPositiveValueOnly) {
        	// Sets a lower bound of zero and no upper bound, and only for positive-only
        	// properties.
        	timeSettingComponent.setBoundaries(0, null);
        }
        initListeners();
    }
    
    @Override
    public void init(PropertyType<TimeSetting> type, ClientRef clientRef, Object input) {
        super.init(type, clientRef, input);
        // The property type must be a TimeSettingPropertyType, or the cast fails.
        TimeSettingPropertyType property = (TimeSettingPropertyType) type; 
        listUnits = listUnitsForProperty(property);
        isPositiveValueOnly = property.isPositiveValueOnly();
    }

	/**
	 * Picks the allowed units from the property's optional minimum and maximum unit. With only a
	 * maximum, SECOND is used as the lower end; with neither, every unit is allowed.
	 */
	private static List<TimeUnit> listUnitsForProperty(TimeSettingPropertyType property) {
    	if (property.hasMinimumUnit() && property.hasMaximumUnit()) {
    		return TimeUnit.getAllWithMinimumAndMaximum(property.getMinimumUnit(), property.getMaximumUnit());
    	} else if (property.hasMinimumUnit()) {
    		return TimeUnit.getAllWithMinimum(property.getMinimumUnit());
    	} else if (property.hasMaximumUnit()) {
    		return TimeUnit.getAllWithMinimumAndMaximum(TimeUnit.SECOND, property.getMaximumUnit());
    	} else {
    		return TimeUnit.getAll();
    	}
	}

	private void initListeners() {
        // Every change the widget reports becomes a value change of this component.
        timeSettingComponent.addListener(setting -> fireValueChange());
    }

    @Override
    public Control getControl() {
        return timeSettingComponent;
    }

    @Override
    public TimeSetting getValue() {
        return timeSettingComponent.getValue();
    }

    @Override
    public void setValue(TimeSetting value) {
        timeSettingComponent.setValue(value);
    }

    @Override
    public void setEnabled(boolean enabled) {
        timeSettingComponent.setEnabled(enabled);
    }

}
