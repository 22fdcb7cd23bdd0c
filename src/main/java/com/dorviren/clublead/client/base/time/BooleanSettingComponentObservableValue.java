/*
 * Adapts a BooleanSettingComponent to the JFace data-binding observable API. Reads and writes go
 * straight to the component's getValue and setValue. The component's change callback turns into a
 * value-change event. oldValue holds the last value the component reported and starts as null, so
 * the first event's diff has a null old value.
 */
package com.dorviren.clublead.client.base.time;

import com.dorviren.clublead.client.base.comp.IBooleanSettingComponentListener;

import dk.talnotia.eclub.util.BooleanSetting;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public class BooleanSettingComponentObservableValue extends AbstractObservableValue {

    private final BooleanSettingComponent component;

    private BooleanSetting oldValue;

    public BooleanSettingComponentObservableValue(final BooleanSettingComponent component) {
        this.component = component;
        this.component.addListener(new IBooleanSettingComponentListener() {

            @Override
            public void booleanSettingChanged(BooleanSetting newValue) {
                // The event is fired before oldValue is replaced, so the diff pairs the previously
                // reported value with the new one.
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
        return BooleanSetting.class;
    }

    @Override
    protected void doSetValue(Object value) {
        component.setValue((BooleanSetting) value);
    }
}
