package com.dorviren.clublead.client.file;

/**
 * Notified whenever a value returned by StorageController.getValue() may have changed.
 */
public interface StorageControllerListener {
    /**
     * Method triggered when underlying storage values changes used when presenting an {@link StorageController}.
     */
    void storageChanged();
}
