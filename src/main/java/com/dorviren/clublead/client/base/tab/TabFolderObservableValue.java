/*
 * Exposes the selected tab of a tab folder as an observable value: the object each tab stores
 * under a data key. User selections fire a change from the last known value. Setting a value
 * selects the tab that holds that exact object. The previous value is kept so that each diff
 * carries both ends.
 */
package com.dorviren.clublead.client.base.tab;

import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.base.DorvirenTabItem;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TabFolderObservableValue<T> extends AbstractObservableValue {

    private static final Logger log = LoggerFactory.getLogger(TabFolderObservableValue.class);

    private final Class<T> clazz;
    private final DorvirenTabFolder tabFolder;
    private final String dataKey;
    private T oldValue;

    public TabFolderObservableValue(Class<T> clazz, final DorvirenTabFolder tabFolder, final String dataKey) {
        this.clazz = clazz;
        this.tabFolder = tabFolder;
        this.dataKey = dataKey;
        tabFolder.addSelectionListener(new SelectionAdapter() {
            @SuppressWarnings("unchecked")
            @Override
            public void widgetSelected(SelectionEvent e) {
                // The diff's old side is the value recorded at the last selection or set; it is
                // then replaced by the new one.
                T newValue = doGetValue();
                fireValueChange(Diffs.createValueDiff(oldValue, newValue));
                oldValue = newValue;
            }
        });
    }

    @Override
    protected void doSetValue(Object value) {
        if (value == null) {
            return;
        }

        DorvirenTabItem[] items = tabFolder.getItems();
        for (DorvirenTabItem item : items) {
            T tabValue = (T) item.getData(dataKey);
            // Matching is by identity, not equals. A value that no tab holds, like null, leaves
            // the selection unchanged.
            if (tabValue == value) {
                tabFolder.setSelection(item);
                oldValue = tabValue;
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T doGetValue() {
        DorvirenTabItem[] selection = tabFolder.getSelection();
        // No selection, or several selected tabs, reads as null.
        if (selection.length != 1) {
            return null;
        }
        return (T) selection[0].getData(dataKey);
    }

    @Override
    public Object getValueType() {
        return clazz;
    }

}
