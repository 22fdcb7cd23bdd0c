/*
 * Registers the system configuration app with the App base class. The constructor passes its name
 * and its grey and colour icons, getPersistedModelClass names the model type to persist, and
 * createController builds a SystemConfigurationController for a given parent and model. Visibility
 * is narrowed by one extra condition on top of whatever the base class checks.
 */
package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.base.SystemConfigurationController;
import com.dorviren.clublead.client.base.SystemConfigurationModel;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.base.AppName;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Composite;

public class SystemConfigurationApp extends App<SystemConfigurationModel> {

    public SystemConfigurationApp() {
        super(
            AppName.SYSTEM_CONFIGURATION,
            CustomImageDescriptor.ICON_CONFIGURATION_GREY,
            CustomImageDescriptor.ICON_CONFIGURATION_COLOR,
            false
        );
    }

    @Override
    public Class<SystemConfigurationModel> getPersistedModelClass() {
        return SystemConfigurationModel.class;
    }

    @Override
    public SystemConfigurationController createController(final Composite parent, final SystemConfigurationModel model) {
        return new SystemConfigurationController(parent, model);
    }

    @Override
    public Collection<ICondition> getAdditionalVisibilityConditions() {
        return Collections.singletonList(
            new ActionSecurityCondition(Actions.CONFIGURATION_APP)
        );
    }
}
