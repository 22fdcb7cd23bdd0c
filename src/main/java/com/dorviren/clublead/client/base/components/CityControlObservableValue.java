/*
 * Adapts a city control to a databinding observable value whose value is the control's selection
 * data. Every modify event fires a diff from the last value seen to the current one. setting a
 * value passes it to setCity.
 */
package com.dorviren.clublead.client.base.components;

import dk.talnotia.eclub.util.swt.widget.ClubLeadCityControl;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.ValueDiff;

public class CityControlObservableValue extends AbstractObservableValue {
	private final ClubLeadCityControl control;
	/**
	 * Starts as null, so the first modify event reports a change from null.
	 */
	private String oldValue;

	public CityControlObservableValue(final ClubLeadCityControl control) {
		this.control = control;
		control.addModifyListener( event -> {
			final String newValue = control.getSelectionData();		
            final ValueDiff diff = Diffs.createValueDiff(oldValue, newValue);
            fireValueChange(diff);
            // Updated after firing so the next diff starts from the value just reported.
            oldValue = newValue;
		});
	}
	
	@Override
	public Object getValueType() {
		return String.class;
	}

	@Override
	protected Object doGetValue() {
		return control.getSelectionData();
	}
	
	@Override
	protected void doSetValue(final Object value) {
		control.setCity((String) value);
	}
}
