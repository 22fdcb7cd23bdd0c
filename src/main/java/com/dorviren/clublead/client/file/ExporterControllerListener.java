/*
 * Callback that an ExporterController raises after one of its model fields changes.
 */
package com.dorviren.clublead.client.file;

public interface ExporterControllerListener {
    void exporterChanged();
}
