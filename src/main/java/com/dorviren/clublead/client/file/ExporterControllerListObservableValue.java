/*
 * Presents a map of export services to their ExporterControllers as a single JFace observable
 * value. Its value is the collection of export DTOs from the enabled controllers. Reading collects
 * getExporter from each controller. Writing first disables every controller, then enables and
 * configures the one matching each DTO's service. It registers itself as a listener on each
 * controller at construction and fires a value change whenever any of them reports one.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.server.file.ExchangedFileExportCreateDTO;
import com.dorviren.clublead.server.file.export.ExportService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

/**
 * Holds list of all exports in list of {@link ExchangedFileExportCreateDTO}.
 */
public final class ExporterControllerListObservableValue extends AbstractObservableValue implements ExporterControllerListener {

    /**
     * The map reference is kept as given; listeners are attached only to the controllers present
     * at construction.
     */
    private final Map<ExportService,ExporterController> controllers;
    /**
     * Holds the last value sent in a change event. It is null until the first exporterChanged, so
     * the first diff has null as its old value.
     */
    private Collection<ExchangedFileExportCreateDTO> oldValue;

    public ExporterControllerListObservableValue(final Map<ExportService,ExporterController> controllers) {
        this.controllers = controllers;
        for (final ExporterController controller : controllers.values()) {
            controller.addListener(this);
        }
    }

    @Override
    public Object getValueType() {
        return Collection.class;
    }

    @Override
    protected Object doGetValue() {
        return getExports();
    }

    @Override
    protected void doSetValue(final Object value) {
        @SuppressWarnings("unchecked")
        final Collection<ExchangedFileExportCreateDTO> exports = (Collection<ExchangedFileExportCreateDTO>)value;
        for (final ExporterController controller : this.controllers.values()) {
            // Clearing every controller first means a service absent from the new collection ends
            // up disabled, with a null configuration.
            controller.setConfiguration(false, null);
        }
        if (exports != null) {
            for (final ExchangedFileExportCreateDTO export : exports) {
                // The controller is looked up by the DTO's service, so a service with no entry in
                // the map gets null and throws NullPointerException here. Each call can notify
                // listeners, so one write may fire several value changes.
                this.controllers.get(export.getService()).setConfiguration(true, export.getConfiguration());
            }
        }
    }

    /**
     * Follows the map's iteration order and skips disabled controllers. An all-disabled map yields
     * an empty list, never null.
     */
    private Collection<ExchangedFileExportCreateDTO> getExports() {
        final Collection<ExchangedFileExportCreateDTO> exporters = new ArrayList<ExchangedFileExportCreateDTO>();
        for (final ExporterController controller : this.controllers.values()) {
            final ExchangedFileExportCreateDTO exporter = controller.getExporter();
            if (exporter != null) {
                exporters.add(exporter);
            }
        }
        return exporters;
    }

    @Override
    public void exporterChanged() {
        // Fires every time, even when the new collection equals the old one.
        final Collection<ExchangedFileExportCreateDTO> newValue = getExports();
        fireValueChange(Diffs.createValueDiff(this.oldValue, newValue));
        this.oldValue = newValue;
    }
}
