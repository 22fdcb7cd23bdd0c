/*
 * Presents the storage controller's current DTO as a data-binding observable value. Setting the
 * value loads it into the controller. Each storageChanged signal fires a value-change event
 * carrying the previous and new DTOs.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.server.file.ExchangedFileStorageDTO;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public class StorageControllerObservableValue extends AbstractObservableValue {

    private final StorageController controller;
    /**
     * Remembers the last DTO sent in an event. It starts as null, so the first event reports null
     * as the old value.
     */
    private ExchangedFileStorageDTO oldValue;

    /**
     * Constructor
     * @param controller the storage controller to observe
     */
    public StorageControllerObservableValue(final StorageController controller) {
        this.controller = controller;
        controller.addListener(new StorageControllerListener() {
            @Override
            public void storageChanged() {
                // The new value is read from the controller after the field change, and is stored
                // only after the event has been fired.
                ExchangedFileStorageDTO newValue = controller.getValue();
                fireValueChange(Diffs.createValueDiff(oldValue, newValue));
                oldValue = newValue;
            }
        });
    }

    @Override
    protected Object doGetValue() {
        return controller.getValue();
    }

    @Override
    public Object getValueType() {
        return ExchangedFileStorageDTO.class;
    }

    @Override
    protected void doSetValue(Object value) {
        controller.setValue((ExchangedFileStorageDTO) value);
    }
}
