/*
 * Registers the finance configuration module with till icons and no license type. For each model
 * it is given, it creates a ConfigureFinanceController on the supplied parent composite.
 */
package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.gl.ConfigureFinanceController;
import com.dorviren.clublead.client.gl.ConfigureFinanceModel;
import com.dorviren.clublead.server.base.AppName;

import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;

import org.eclipse.swt.widgets.Composite;

public class FinanceConfigurationApp extends App<ConfigureFinanceModel> {

    /**
     * The framework uses this class as the persisted model type.
     */
    @Override
    public Class<ConfigureFinanceModel> getPersistedModelClass() {
        return ConfigureFinanceModel.class;
    }

    public FinanceConfigurationApp() {
        super(AppName.FINANCE_CONFIGURATION, CustomImageDescriptor.ICON_TILL_GREY, CustomImageDescriptor.ICON_TILL_COLOR, false);
    }

    @Override
    public ConfigureFinanceController createController(Composite parent, ConfigureFinanceModel model) {
        return new ConfigureFinanceController(parent, model);
    }
}
