/*
 * Reads and writes a button's selection as a Boolean observable value. It registers no listener on
 * the button, so it raises no change events of its own when the user clicks.
 */
package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public class ButtonCheckedObservableValue extends AbstractObservableValue {

    private final ClubLeadButton button;

    public ButtonCheckedObservableValue(final ClubLeadButton component) {
        this.button = component;
    }

    @Override
    protected Boolean doGetValue() {
        return button.getSelection();
    }

    @Override
    public Object getValueType() {
        return Boolean.class;
    }

    @Override
    protected void doSetValue(final Object value) {
        // The incoming value must be a Boolean, because it is cast before being passed on.
        button.setSelection((Boolean) value);
    }
}
