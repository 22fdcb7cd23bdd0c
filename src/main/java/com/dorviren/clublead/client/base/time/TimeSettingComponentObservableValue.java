/*
 * Bridges a TimeSettingComponent to JFace data binding. doGetValue and doSetValue delegate to the
 * component's getValue and setValue. Each timeSettingChanged callback becomes a value-change event
 * whose diff runs from the last reported value, null at first, to the new one. Setting the value
 * through doSetValue does not update oldValue.
 */
package com.dorviren.clublead.client.base.time;

import com.dorviren.clublead.client.base.comp.time.ITimeSettingComponentListener;

import dk.talnotia.eclub.util.TimeSetting;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public class TimeSettingComponentObservableValue extends AbstractObservableValue {

    private final TimeSettingComponent component;

    private TimeSetting oldValue;

    public TimeSettingComponentObservableValue(final TimeSettingComponent component) {
        this.component = component;
        this.component.addListener(new ITimeSettingComponentListener() {

            @Override
            public void timeSettingChanged(TimeSetting newValue) {
                // Fire first, then remember the new value, so the next diff starts from this one.
                fireValueChange(Diffs.createValueDiff(oldValue, newValue));
                oldValue = newValue;
            }
        });
    }

    @Override
    protected Object doGetValue() {
        return component.getValue();
    }

    @Override
    public Object getValueType() {
        return TimeSetting.class;
    }

    @Override
    protected void doSetValue(Object value) {
        component.setValue((TimeSetting) value);
    }
}
