/*
 * Drives a reusable editor for how exchanged files are stored: in the database and/or the
 * filesystem, with export settings, format, filename pattern and gzip flag. setValue loads a
 * storage DTO into the model and getValue builds a new DTO from it. Changes to the storage fields
 * are passed on to registered StorageControllerListener objects, which the observable-value
 * adapters use for data binding. When the view mode is CREATE, setting a service adjusts the
 * storage defaults to match what that service permits.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileStorageDTO;
import com.dorviren.clublead.server.file.StoreDestinationPermission;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ExportFileFormat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class StorageController extends BaseController<StorageModel> {
    private static final Logger log = LoggerFactory.getLogger(StorageController.class);

    /**
     * An ArrayList allows duplicates, so a listener added twice is notified twice, and
     * removeListener takes out one occurrence per call.
     */
    private final List<StorageControllerListener> listeners = new ArrayList<>();
    private final StorageView view;

    /**
     * Constructor
     * @param parent the parent of this component
     * @param viewMode initial view mode state
     */
    public StorageController (Composite parent, ViewMode viewMode) {
        super(new StorageModel());
        // The view mode and the CSV default format are put into the model before the view is built
        // and initController runs.
        getModel().viewModeNew.set(viewMode);
        getModel().format.set(ExportFileFormat.CSV);
        view = new StorageView(parent, this);
        initController();
    }

    /**
     * Add a listener to this controller.
     * @param listener the listener.
     * @return This method will always return {@code true}.
     */
    public boolean addListener(StorageControllerListener listener) {
        return listeners.add(listener);
    }

    /**
     * Remove listener from this controller.
     * @param listener the listener
     * @return Returns {@code true} if it was found, {@code false}
     * otherwise.
     */
    public boolean removeListener(StorageControllerListener listener) {
        return listeners.remove(listener);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // One shared listener is attached to every field that getValue reads from. It ignores the
        // old and new values and just tells listeners that something changed. scope, showFormat,
        // pdfAvailable and the service field are not watched.
        IFieldListener<Object> changeListener = new IFieldListener<Object>() {
            @Override
            public void valueChanged(Object oldValue, Object newValue) {
                signalListeners();
            }
        };
        getModel().storeInDatabase.addListener(changeListener);
        getModel().storeInFilesystem.addListener(changeListener);
        getModel().exports.addListener(changeListener);
        getModel().format.addListener(changeListener);
        getModel().filenamePattern.addListener(changeListener);
        getModel().gzipWhenExport.addListener(changeListener);
    }

    private void signalListeners() {
        for (StorageControllerListener listener : listeners) {
            listener.storageChanged();
        }
    }

    public void setScope (final Scope scope) {
        getModel().scope.set(scope);
    }

    public void setExchangedFileService (final ExchangedFileManager service) {
        getModel().exchangedFileService.set(service);
        // Defaults are only changed in CREATE mode, so an existing storage setting loaded in
        // another mode keeps its values.
        if (getModel().viewModeNew.get() == ViewMode.CREATE) {
            updateDefaultValuesForService(service);
        }
    }

    private void updateDefaultValuesForService (final ExchangedFileManager service) {
        final Collection<StoreDestinationPermission> storePermissions = service.getStoreDestinationPermissions();
        final boolean storeInDatabasePermitted = storePermissions.contains(StoreDestinationPermission.DATABASE);
        final boolean storeInFilesystemPermitted = storePermissions.contains(StoreDestinationPermission.FILESYSTEM);
        // A destination stays on only if it is permitted, and is forced on when the other
        // destination is not permitted. For example, if only FILESYSTEM is permitted, the database
        // flag becomes false and the filesystem flag becomes true. If both are permitted, the
        // current flags are kept. If neither is permitted, both become false. Both lines read the
        // permission booleans, not the updated model, so their order does not matter.
        getModel().storeInDatabase.set(storeInDatabasePermitted && (getModel().storeInDatabase.get() || !storeInFilesystemPermitted));
        getModel().storeInFilesystem.set(storeInFilesystemPermitted && (getModel().storeInFilesystem.get() || !storeInDatabasePermitted));
        // A service that requires gzip switches it on. One that doesn't leaves the current gzip
        // value unchanged.
        if (service.getGzipSupport().isRequired()) {
            getModel().gzipWhenExport.set(true);
        }
    }

    public void setValue (final ExchangedFileStorageDTO storage) {
        if (storage != null) {
            getModel().storeInDatabase.set(storage.isStoreInDatabase());
            getModel().storeInFilesystem.set(storage.isStoreInFilesystem());
            getModel().exports.set(storage.getExports());
            getModel().filenamePattern.set(storage.getFilenamePattern());
            getModel().format.set(storage.getFormat());
            getModel().gzipWhenExport.set(storage.getGzipWhenExport().orNull());
        }
        else {
            getModel().storeInDatabase.set(true);
            getModel().storeInFilesystem.set(false);
            getModel().exports.set(null);
            getModel().filenamePattern.set(null);
            getModel().format.set(null);
            getModel().gzipWhenExport.set(null);
        }
    }

    public ExchangedFileStorageDTO getValue () {
        final ExportFileFormat fileFormat = getModel().format.get();
        // A new DTO is built on every call. A null gzip value becomes an absent Optional, the
        // reverse of the orNull() used in setValue.
        return new ExchangedFileStorageDTO(getModel().storeInDatabase.get(), getModel().storeInFilesystem.get(), getModel().exports.get(), fileFormat, getModel().filenamePattern.get(), Optional.fromNullable(getModel().gzipWhenExport.get()));
    }

    @Override
    public StorageView getView() {
        return view;
    }

    public Collection<ICondition> getConditions() {
        return getView().getConditions();
    }

    public void setShowFormat (Boolean showFormat) {
        // These setters do nothing once the view is disposed, so late calls from a closing dialog
        // don't touch the model.
        if (getView().isDisposed()) {
            return;
        }
        getModel().showFormat.set(showFormat);
    }

    public void setPdfAvailable (boolean pdfAvailable) {
        if (getView().isDisposed()) {
            return;
        }
        getModel().pdfAvailable.set(pdfAvailable);
    }
}
