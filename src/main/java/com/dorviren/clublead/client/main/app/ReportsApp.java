/*
 * Registers the reports view as the REPORTS app with no licence type; the controller is built
 * directly from the persisted ReportsModel, and PerformanceApp uses the same icons.
 */
package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.reports.ReportsController;
import com.dorviren.clublead.client.reports.ReportsModel;
import com.dorviren.clublead.server.base.AppName;

import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;

import org.eclipse.swt.widgets.Composite;

public class ReportsApp extends App<ReportsModel> {

    public ReportsApp() {
        super(AppName.REPORTS, CustomImageDescriptor.ICON_REPORTS_GREY, CustomImageDescriptor.ICON_REPORTS_COLOR, false);
    }

    @Override
    public Class<ReportsModel> getPersistedModelClass() {
        return ReportsModel.class;
    }

    @Override
    public ReportsController createController(Composite parent, ReportsModel model) {
        return new ReportsController(parent, model);
    }

}
