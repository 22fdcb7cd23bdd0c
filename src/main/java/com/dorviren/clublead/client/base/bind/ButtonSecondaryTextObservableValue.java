/*
 * Exposes a button's secondary text as a String observable value. It has no listener, so it raises
 * no change events and only reads or writes on request.
 */
package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public final class ButtonSecondaryTextObservableValue extends AbstractObservableValue {
    private final ClubLeadButton button;

    public ButtonSecondaryTextObservableValue(final ClubLeadButton button) {
        this.button = button;
    }

    @Override
    protected Object doGetValue() {
        return button.getSecondaryText();
    }

    @Override
    protected void doSetValue(final Object value) {

        // A null value is written as an empty string, so the button never receives null.
        if (value != null) {
            button.setSecondaryText((String) value);
        } else {
            button.setSecondaryText("");
        }

        // The parent is laid out again with changed set to true so it recomputes sizes for the new
        // text length.
        button.getControl().getParent().layout(true);
    }

    @Override
    public Object getValueType() {
        return String.class;
    }

}
