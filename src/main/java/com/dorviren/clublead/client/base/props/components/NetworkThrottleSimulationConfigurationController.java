/*
 * Binds a NetworkThrottleSimulationConfigurationModel to its view. The constructor builds the view
 * in the given parent and passes it this controller, then calls initController, so the view exists
 * before initialization runs; getView returns that single view.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseController;

import org.eclipse.swt.widgets.Composite;

/**
 * <p>Controller for {@link NetworkThrottleSimulationConfigurationView}.</p>
 * 
 *
 */
public final class NetworkThrottleSimulationConfigurationController extends BaseController<NetworkThrottleSimulationConfigurationModel> {
    
    private final NetworkThrottleSimulationConfigurationView view;
    
    public NetworkThrottleSimulationConfigurationController(NetworkThrottleSimulationConfigurationModel model, Composite parent) {
        super(model);
        
        view = new NetworkThrottleSimulationConfigurationView(parent, this);
        initController();
    }

    @Override
    public NetworkThrottleSimulationConfigurationView getView() {
        return view;
    }

}
