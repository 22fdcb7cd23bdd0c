/*
 * Registers an example module under the configuration icons, with no license type, and builds an
 * ExampleMainController around the ExampleMainModel.
 */
package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.example.ExampleMainController;
import com.dorviren.clublead.client.example.ExampleMainModel;
import com.dorviren.clublead.server.base.AppName;

import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;

import org.eclipse.swt.widgets.Composite;

public class ExampleApp extends App<ExampleMainModel>{
    
    public ExampleApp() {
        super(AppName.EXAMPLE, CustomImageDescriptor.ICON_CONFIGURATION_GREY, CustomImageDescriptor.ICON_CONFIGURATION_COLOR, false);
    }

    /**
     * The framework uses this class as the type of the model it persists for the app.
     */
    @Override
    public Class<ExampleMainModel> getPersistedModelClass() {
        return ExampleMainModel.class;
    }

    @Override
    public ExampleMainController createController(Composite parent, ExampleMainModel model) {
        return new ExampleMainController(parent, model);
    }
    
    
}
