/*
 * Adapts a ClubLeadStateControl to JFace data binding as an observable Region value. It reads and
 * writes the control's selection directly, and on every modify event it fires a value change from
 * the last value it saw to the new one.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.address.Region;

import dk.talnotia.eclub.util.swt.widget.ClubLeadStateControl;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.ValueDiff;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

public class StateControlObservableValue extends AbstractObservableValue {
    private ClubLeadStateControl stateControl;
    /**
     * Starts as null, so the first change event reports null as the old value.
     */
    private Region oldValue;

    public StateControlObservableValue(final ClubLeadStateControl stateControl) {
	this.stateControl = stateControl;
	stateControl.addModifyListener(new ModifyListener() {
	    @Override
	    public void modifyText(ModifyEvent event) {
		Region newValue = stateControl.getSelectionData();
		ValueDiff diff = Diffs.createValueDiff(oldValue, newValue);
		fireValueChange(diff);
		// Updated after firing, so each diff's old value is the value from the previous event.
		oldValue = newValue;
	    }
	});
    }

    @Override
    public Object getValueType() {
	return Region.class;
    }

    @Override
    protected Object doGetValue() {
	return stateControl.getSelectionData();
    }

    protected void doSetValue(Object value) {
	// Any value that is not a Region throws ClassCastException.
	stateControl.setState((Region) value);
    }
}
