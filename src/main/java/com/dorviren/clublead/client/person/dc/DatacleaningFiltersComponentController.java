/*
 * The controller owns copies of the given filters in its model, builds the view over them and
 * mutates those copies in place when the view reports a check box or configure click. Each real
 * change is passed to the registered listeners, which can then read the result through getFilters.
 * recreate swaps in a new set of copies and rebuilds the rows without notifying anyone.
 */
package com.dorviren.clublead.client.person.dc;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.props.PropertiesDialogController;
import com.dorviren.clublead.client.base.props.PropertiesModel;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFilterDTO;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

/**
 * A list of data cleaning filters, each of which can be switched on or off and, if its type has
 * properties, configured. Listeners hear of every change.
 */
public class DatacleaningFiltersComponentController extends BaseController<DatacleaningFiltersComponentModel> {

    /**
     * Told whenever a filter is switched on or off or configured.
     */
    public interface FiltersChangeListener {
        void valueChanged();
    }

    private final DatacleaningFiltersComponentView view;
    private final List<FiltersChangeListener> changeListeners = new ArrayList<FiltersChangeListener>();

    /**
     * @param filters the filters to show; the component edits copies of them
     */
    public DatacleaningFiltersComponentController(Composite parent, ViewMode viewMode, Collection<DatacleaningFilterDTO> filters) {
        super(new DatacleaningFiltersComponentModel(viewMode));
        // The model is filled before the view is made, so the filters are in place when the view
        // builds its rows.
        getModel().filters.set(copy(filters));
        view = new DatacleaningFiltersComponentView(parent, this);
        initController();
    }

    /**
     * Copies each filter and its configuration, so switching or configuring a copy leaves the
     * caller's DTOs unchanged; a null collection gives an empty list.
     */
    private static List<DatacleaningFilterDTO> copy(Collection<DatacleaningFilterDTO> filters) {
        List<DatacleaningFilterDTO> copies = new ArrayList<DatacleaningFilterDTO>();
        if (filters != null) {
            for (DatacleaningFilterDTO filter : filters) {
                copies.add(new DatacleaningFilterDTO(filter.getFilterType(), filter.isActive(),
                        filter.getConfiguration() == null ? null : filter.getConfiguration().copy()));
            }
        }
        return copies;
    }

    @Override
    public DatacleaningFiltersComponentView getView() {
        return view;
    }

    public void addChangeListener(FiltersChangeListener listener) {
        changeListeners.add(listener);
    }

    /**
     * @return the filters as edited so far
     */
    public List<DatacleaningFilterDTO> getFilters() {
        // A new list on each call, but holding the model's own filter objects, which later edits
        // keep changing.
        return new ArrayList<DatacleaningFilterDTO>(getModel().filters.get());
    }

    /**
     * Replaces the shown filters, for example when another scope is selected. Listeners are not
     * told.
     */
    public void recreate(Collection<DatacleaningFilterDTO> filters) {
        // Copies again, so the new filters are detached from the caller as well.
        getModel().filters.set(copy(filters));
        view.recreate();
    }

    void setActive(DatacleaningFilterDTO filter, boolean active) {
        // Notifies only on a real change, so selecting the state a filter already has stays
        // silent.
        if (filter.isActive() != active) {
            filter.setActive(active);
            fireValueChanged();
        }
    }

    /**
     * Opens the properties dialog of the filter; a confirmed dialog replaces its configuration.
     */
    void configure(DatacleaningFilterDTO filter) {
        // Edits a copy, so a cancelled dialog leaves the filter's configuration untouched; a
        // filter without one starts from its type's default for the current center.
        PropertyConfiguration configuration = filter.getConfiguration() == null
                ? PropertyConfiguration.getDefault(filter.getFilterType(), DataCache.getCenter())
                : filter.getConfiguration().copy();

        PropertiesModel propertiesModel = new PropertiesModel();
        // The dialog gets its own list of the type's properties.
        propertiesModel.properties.set(new ArrayList<>(filter.getFilterType().getProperties()));
        propertiesModel.scope.set(DataCache.getCenter());
        propertiesModel.configuration.set(configuration);

        PropertiesDialogController propertiesController = new PropertiesDialogController(view.getShell(), propertiesModel,
                "filterProperties"); //$NON-NLS-1$
        propertiesController.open();
        // Only a confirmed dialog stores the edited configuration and notifies; a cancel changes
        // nothing.
        if (!propertiesController.wasCancelled()) {
            filter.setConfiguration(propertiesModel.configuration.get());
            fireValueChanged();
        }
    }

    private void fireValueChanged() {
        // Iterates a copy, so a listener may add listeners while being told without disturbing
        // this loop.
        for (FiltersChangeListener listener : new ArrayList<FiltersChangeListener>(changeListeners)) {
            listener.valueChanged();
        }
    }
}
