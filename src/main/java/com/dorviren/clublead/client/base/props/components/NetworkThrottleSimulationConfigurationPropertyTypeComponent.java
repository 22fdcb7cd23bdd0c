/*
 * Property editor for a network throttle simulation configuration, assembled from a model, a
 * controller and the controller's view. The model exists from construction, so getValue and
 * setValue work on it even before create. create builds the controller and view inside the parent,
 * and getControl and getValidityConditions depend on that having happened.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.io.NetworkThrottleSimulationConfiguration;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

/**
 * <p>Property component for {@link NetworkThrottleSimulationConfiguration}.</p>
 * 
 *
 */
public final class NetworkThrottleSimulationConfigurationPropertyTypeComponent extends BasePropertyTypeComponent<NetworkThrottleSimulationConfiguration> {

    /**
     * Shared with the controller that create builds.
     */
    private final NetworkThrottleSimulationConfigurationModel model;
    private NetworkThrottleSimulationConfigurationController controller;
    
    public NetworkThrottleSimulationConfigurationPropertyTypeComponent() {
        model = new NetworkThrottleSimulationConfigurationModel();
    }
    
    @Override
    public void create(Composite parent) {
        controller = new NetworkThrottleSimulationConfigurationController(model, parent);
    }
    
    @Override
    public NetworkThrottleSimulationConfigurationView getControl() {
        return controller.getView();
    }
    
    @Override
    public NetworkThrottleSimulationConfiguration getValue() {
        return model.getNetworkThrottleSimulationConfiguration();
    }

    @Override
    public void setValue(final NetworkThrottleSimulationConfiguration value) {
        model.setNetworkThrottleSimulationConfiguration(value);
    }
    
    @Override
    public void setEnabled(boolean enabled) {
        // Enabling puts the model in edit mode and disabling puts it in view mode, instead of
        // toggling a widget directly.
        model.viewModeNew.set(enabled ? ViewMode.EDIT : ViewMode.VIEW); 
    }

    @Override
    public Collection<ICondition> getValidityConditions() {
        // Validity is decided entirely by the view's conditions.
        return controller.getView().getValidityConditions();
    }

}
