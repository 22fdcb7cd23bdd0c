/*
 * Wraps a TimeSpanComposite as a property editor whose allowed units, sign and magnitude come from
 * a TimeSpanPropertyType. init copies the unit range, the positive-only flag and the maximum unit
 * value from the property. create then builds the composite with those settings, so init must run
 * before create. Values pass straight through to the composite, and its change events become value
 * changes.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.comp.time.ITimeSpanChangeListener;
import com.dorviren.clublead.client.base.comp.time.TimeSpanComposite;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.TimeSpanPropertyType;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class TimeSpanPropertyTypeComponent extends BasePropertyTypeComponent<TimeSpan> {

    private TimeSpanComposite timeSpanComposite;
    private List<TimeUnit> listUnits;
    private boolean isPositiveValueOnly = false;
	/**
	 * Package-private, and 0 until init sets it from the property's max unit value. With 0, both
	 * boundaries collapse to zero.
	 */
	int maxValue;

    @Override
    public void create(Composite parent) {

        timeSpanComposite = new TimeSpanComposite(parent, SWT.NONE);
        timeSpanComposite.setPossibleTimeUnits(listUnits);
        if (isPositiveValueOnly) {
        	// Example: with maxValue 10, a positive-only property allows 0 to 10, and otherwise
        	// the range is -10 to 10.
        	timeSpanComposite.setBoundaries(0, maxValue);
        } else {
        	timeSpanComposite.setBoundaries(-maxValue, maxValue);
        }
        
        initListeners();
    }
    
    @Override
    public void init(PropertyType<TimeSpan> type, ClientRef clientRef, Object input) {
        super.init(type, clientRef, input);
        // The property type must be a TimeSpanPropertyType, or the cast fails.
        TimeSpanPropertyType property = (TimeSpanPropertyType) type; 
        listUnits = listUnitsForProperty(property);
        isPositiveValueOnly = property.isPositiveValueOnly();
        maxValue = property.getMaxUnitValue();
    }

	/**
	 * With both a minimum and a maximum unit the range between them is offered. With only a
	 * minimum, every unit from it upward is offered. With only a maximum, SECOND is the lower end,
	 * and with neither bound every unit is offered.
	 */
	private static List<TimeUnit> listUnitsForProperty(TimeSpanPropertyType property) {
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
    	
    	timeSpanComposite.addChangeListener(new ITimeSpanChangeListener() {
 			
 			@Override
 			public void timeSpanChanged(TimeSpan newValue) {
 				// The new value is not passed on; fireValueChange is called without it.
 				fireValueChange();
 			}
 		});
    }

    @Override
    public Control getControl() {
        return timeSpanComposite;
    }

    @Override
    public TimeSpan getValue() {
        return timeSpanComposite.getValue();
    }

    @Override
    public void setValue(TimeSpan value) {
    	timeSpanComposite.setValue(value);
    }

    @Override
    public void setEnabled(boolean enabled) {
    	timeSpanComposite.setEnabled(enabled);
    }

}
