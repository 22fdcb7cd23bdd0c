/*
 * Connects the dashboard model to its view. The constructor builds the view, sets the model's
 * scope from DataCache.getCenter(), and then calls initController. preInitController lists every
 * OnlineDataServiceType, selects the first when nothing is selected, and derives the column
 * descriptor and lookup properties from the selection. On each selection change, the listener
 * repeats that derivation and then empties the data and rebuilds the table, so the columns match
 * the new service.
 */
package com.dorviren.client.onlinedatadashboard;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.server.onlinedatadashboard.OnlineDataServiceType;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.SimplePropertyHolder;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.eclipse.swt.widgets.Composite;

public class OnlineDataDashboardController extends BaseController<OnlineDataDashboardModel> {

    /**
     * Index 0 is the first enum constant in declaration order; get would throw if the enum had no
     * constants.
     */
    private static final int DEFAULT_SERVICE_INDEX = 0;
    private final OnlineDataDashboardView view;

    public OnlineDataDashboardController(final Composite parent, final OnlineDataDashboardModel model) {
        super(model);
        Objects.requireNonNull(parent);
        view = new OnlineDataDashboardView(parent, this);
        getModel().scope.set(DataCache.getCenter());
        initController();
    }

    @Override
    public OnlineDataDashboardView getView() {
        return view;
    }

    @Override
    protected void preInitController() {
        loadAvailableServices();
    }

    @Override
    protected OnlineDataDashboardModel createNewModel() {
        return new OnlineDataDashboardModel();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        getModel().selectedService.addListener((oldValue, newValue) -> {
            // This must run before clearTableData, because rebuildTable reads the columnDescriptor
            // this call refreshes; in the other order, the table would be built with the previous
            // service's columns.
            updateServiceData();
            clearTableData();
        });
    }

    private void loadAvailableServices() {
        final List<OnlineDataServiceType> services = Arrays.asList(OnlineDataServiceType.values());
        getModel().services.set(services);
        // An existing selection is kept; the default is applied only while the field is null.
        if (getModel().selectedService.isNull()) {
            getModel().selectedService.set(services.get(DEFAULT_SERVICE_INDEX));
        }
        updateServiceConfiguration();
    }

    private void updateServiceData() {
        // This resets the services list to the same values. The selection is already non-null
        // here, so only the per-service configuration is recomputed.
        loadAvailableServices();
    }

    private void clearTableData() {
        getModel().data.set(Collections.emptyList());
        view.rebuildTable();
    }

    private void updateServiceConfiguration() {
        final OnlineDataServiceType selectedService = getModel().selectedService.get();
        // This may be null if no ColumnDescriptorEnum constant covers the selected service.
        getModel().columnDescriptor.set(ColumnDescriptorEnum.getColumnDescriptor(selectedService));
        final PropertyHolder lookupProperties = new SimplePropertyHolder(selectedService.getOnlineDataService().getLookupProperties());
        getModel().lookupProperties.set(lookupProperties);
        // The configuration is built with a null scope. The view builds a scoped default only when
        // this field is null; otherwise it passes a copy of this one.
        getModel().lookupPropertiesConfiguration.set(PropertyConfiguration.getDefault(lookupProperties, null));
    }
}
