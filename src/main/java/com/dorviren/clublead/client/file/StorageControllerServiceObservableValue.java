/*
 * A set-only observable that sends a bound exchanged-file service into the storage controller.
 * Reading it always gives null.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileManager;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public final class StorageControllerServiceObservableValue extends AbstractObservableValue {

    private final StorageController controller;

    /**
     * Constructor
     * @param controller the storage controller that receives the service
     */
    public StorageControllerServiceObservableValue(final StorageController controller) {
        this.controller = controller;
    }

    @Override
    protected Object doGetValue() {
        return null;
    }

    @Override
    protected void doSetValue(Object value) {
        ExchangedFileManager service = null;
        // Accepts either an agency, which is unwrapped to its service, or a service directly. Any
        // other non-null type causes a ClassCastException in the else branch.
        if (value instanceof ExchangedFileAgency) {
            service = ((ExchangedFileAgency) value).getService();
        }
        else {
            service = (ExchangedFileManager) value;
        }
        // In CREATE mode this also resets the storage destination and gzip defaults to match the
        // service.
        controller.setExchangedFileService(service);
    }

    @Override
    public Object getValueType() {
        return ExchangedFileManager.class;
    }
}
