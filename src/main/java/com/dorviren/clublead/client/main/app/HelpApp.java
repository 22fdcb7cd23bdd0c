/*
 * Registers the help module with help icons and no license type, and builds a HelpController
 * around the HelpModel it is given.
 */
package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.main.help.HelpController;
import com.dorviren.clublead.client.main.help.HelpModel;
import com.dorviren.clublead.server.base.AppName;

import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;

import org.eclipse.swt.widgets.Composite;

public class HelpApp extends App<HelpModel> {
    public HelpApp() {
        super(AppName.HELP, CustomImageDescriptor.ICON_HELP_GREY, CustomImageDescriptor.ICON_HELP_COLOR, false);
    }

    @Override
    public Class<HelpModel> getPersistedModelClass() {
        return HelpModel.class;
    }
    
    @Override
    public HelpController createController(Composite parent, HelpModel model) { 
        return new HelpController(parent, model);
    }
}
