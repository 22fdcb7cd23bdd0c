/*
 * Exposes the selection of a toggle group as an observable value. A selection listener kept in a
 * field fires a diff from oldValue to the group's current selection on each widget selection.
 * Dispose removes that same listener instance. Writes pass the value to the group and also update
 * oldValue.
 */
package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.comp.ToggleGroup;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ToggleGroupObservableValue<T> extends AbstractObservableValue {

    private static final Logger log = LoggerFactory.getLogger(ToggleGroupObservableValue.class);

    private final ToggleGroup toggleGroup;
    private Object oldValue;

    /**
     * Kept in a field so dispose can remove the same instance that was added.
     */
    private SelectionListener selectionListener;

    public ToggleGroupObservableValue(final ToggleGroup toggleGroup) {
        this.toggleGroup = toggleGroup;

        selectionListener = new SelectionAdapter() {

            @Override
            public void widgetSelected(final SelectionEvent e) {
                final Object newValue = toggleGroup.getSelection();
                fireValueChange(Diffs.createValueDiff(oldValue, newValue));
                oldValue = newValue;
            }

        };
        toggleGroup.addSelectionListener(selectionListener);
    }

    @Override
    protected Object doGetValue() {
        return toggleGroup.getSelection();
    }

    @Override
    public Object getValueType() {
        return Object.class;
    }

    @Override
    protected void doSetValue(final Object value) {
        toggleGroup.setSelection(value);
        // Records the written value, so the next user selection diffs against it rather than
        // against the value before the write.
        oldValue = value;
    }

    @Override
    public synchronized void dispose() {
        toggleGroup.removeSelectionListener(selectionListener);
    }

}
