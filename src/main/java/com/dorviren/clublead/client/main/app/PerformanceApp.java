/*
 * Registers the performance (KPI) view as the PERFORMANCE app, reusing the reports icons, and
 * builds its controller directly from the persisted PerformanceModel.
 */
package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.kpi.perf.PerformanceController;
import com.dorviren.clublead.client.kpi.perf.PerformanceModel;
import com.dorviren.clublead.server.base.AppName;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;

import org.eclipse.swt.widgets.Composite;

public class PerformanceApp extends App<PerformanceModel> {

    public PerformanceApp() {
        // The last argument passes LicenseType.KPI_TRACKER to the base App constructor, unlike
        // ReportsApp, which shares these icons but passes no licence type.
        super(AppName.PERFORMANCE, CustomImageDescriptor.ICON_REPORTS_GREY, CustomImageDescriptor.ICON_REPORTS_COLOR, false, LicenseType.KPI_TRACKER);
    }

    @Override
    public Class<PerformanceModel> getPersistedModelClass() {
        return PerformanceModel.class;
    }

    @Override
    public PerformanceController createController(Composite parent, PerformanceModel model) {
        return new PerformanceController(parent, model);
    }

}
