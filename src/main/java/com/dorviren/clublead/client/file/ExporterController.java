/*
 * Controls one export option, made of a model holding an export service, a scope, an enabled flag
 * and a property configuration, plus the ExporterView that shows it. The constructor fills the
 * model with the given view mode and enabled false, then builds the view and calls initController.
 * A change to enabled, configuration, service or scope calls exporterChanged on every registered
 * listener. getExporter turns the current state into an ExchangedFileExportCreateDTO only while
 * enabled is true and returns null otherwise.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.file.ExchangedFileExportCreateDTO;
import com.dorviren.clublead.server.file.export.ExportService;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("PMD.TooManyMethods")
public final class ExporterController extends BaseController<ExporterModel> {

    /** Logger. */
    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(ExporterController.class);

    private final ExporterView view;

    private final List<ExporterControllerListener> listeners = new ArrayList<>();

    /** Constructor. */
    public ExporterController(final Composite parent, final ViewMode viewMode) {
        super(new ExporterModel());
        // These fields are set before the view is built, because ExporterView.create reads
        // viewModeNew when it creates its configuration panel.
        getModel().viewModeNew.set(viewMode);
        getModel().enabled.set(false);
        this.view = new ExporterView(parent, this);
        initController();
    }

    /**
     * Listeners are kept in registration order and duplicates are not filtered, so adding the same
     * listener twice makes it fire twice.
     */
    public void addListener(final ExporterControllerListener listener) {
        this.listeners.add(listener);
    }

    public void setScope(final Scope value) {
        getModel().scope.set(value);

    }

    public void setService(final ExportService service) {
        getModel().service.set(service);
    }

    @Override
    public ExporterView getView() {
        return this.view;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // One shared listener ignores the old and new values and forwards any change as a plain
        // notification.
        final IFieldListener<Object> changeListener = new IFieldListener<Object>() {
            @Override
            public void valueChanged(final Object oldValue, final Object newValue) {
                notifyListeners();
            }
        };
        getModel().enabled.addListener(changeListener);
        getModel().configuration.addListener(changeListener);
        getModel().service.addListener(changeListener);
        getModel().scope.addListener(changeListener);
    }

    /**
     * Runs synchronously inside the field change event, calling listeners in registration order.
     */
    private void notifyListeners() {
        for (final ExporterControllerListener listener : this.listeners) {
            listener.exporterChanged();
        }

    }

    public ExportService getService() {
        return getModel().service.get();
    }

    /**
     * For example, enabled true with service S and configuration C gives a DTO of (S, C). Enabled
     * false gives null even when a configuration is still set.
     */
    public ExchangedFileExportCreateDTO getExporter() {
        if (getModel().enabled.get()) {
            return new ExchangedFileExportCreateDTO(getModel().service.get(), getModel().configuration.get());
        }
        return null;
    }

    /**
     * Enabled is set before configuration, so a listener woken by the first call sees the new flag
     * paired with the old configuration.
     */
    public void setConfiguration(final boolean enabled, final PropertyConfiguration configuration) {
        getModel().enabled.set(enabled);
        getModel().configuration.set(configuration);
    }
}
