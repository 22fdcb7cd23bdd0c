/*
 * Adapts the auto-restart editor to the BasePropertyTypeComponent contract. The model exists from
 * construction, so getValue and setValue can work on it at any time. The controller and its view
 * are built only in create(parent), and getControl and getValidityConditions reach them through
 * the controller, so they need create to have run first.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.restart.AutoRestartOnSystemUpdateConfiguration;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class AutoRestartOnSystemUpdateConfigurationPropertyTypeComponent
        extends BasePropertyTypeComponent<AutoRestartOnSystemUpdateConfiguration> {

    private final AutoRestartOnSystemUpdateConfigurationModel model = new AutoRestartOnSystemUpdateConfigurationModel();
    private AutoRestartOnSystemUpdateConfigurationController controller;

    @Override
    public void create(final Composite parent) {
        // The view is built on the given parent inside the controller's constructor, so this call
        // is what creates the widgets.
        this.controller = new AutoRestartOnSystemUpdateConfigurationController(this.model, parent);
    }

    @Override
    public AutoRestartOnSystemUpdateConfigurationView getControl() {
        return this.controller.getView();
    }

    @Override
    public AutoRestartOnSystemUpdateConfiguration getValue() {
        return this.model.getConfiguration();
    }

    @Override
    public void setValue(final AutoRestartOnSystemUpdateConfiguration value) {
        this.model.setConfiguration(value);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        // Maps enabled to EDIT and disabled to VIEW on the model's view-mode field instead of
        // changing widgets directly.
        this.model.viewModeNew.set(enabled ? ViewMode.EDIT : ViewMode.VIEW);
    }

    @Override
    public Collection<ICondition> getValidityConditions() {
        return this.controller.getView().getValidityConditions();
    }
}
