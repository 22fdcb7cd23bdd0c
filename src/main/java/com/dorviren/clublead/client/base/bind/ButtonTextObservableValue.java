/*
 * Exposes a button's main text as a String observable value. It has no listener, so it only reads
 * or writes on request.
 */
package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public final class ButtonTextObservableValue extends AbstractObservableValue {
    private final ClubLeadButton button;

    public ButtonTextObservableValue(final ClubLeadButton button) {
        this.button = button;
    }

    @Override
    protected Object doGetValue() {
        return button.getText();
    }

    @Override
    protected void doSetValue(final Object value) {

        // Null is written as an empty string rather than passed to the button.
        if (value != null) {
            button.setText((String) value);
        } else {
            button.setText("");
        }

        // The parent lays out its children again so the button can take the size of its new text.
        button.getControl().getParent().layout(true);
    }

    @Override
    public Object getValueType() {
        return String.class;
    }
}
