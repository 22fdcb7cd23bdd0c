/*
 * Controller for the throttle policy editor. It takes its model from the caller, so the caller
 * keeps direct access to the values. It then creates the view in the given parent composite and
 * initializes itself.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseController;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller for {@link ActionExecutorThrottlePolicyConfigurationView}
 *
 */
public final class ActionExecutorThrottlePolicyConfigurationController extends BaseController<ActionExecutorThrottlePolicyConfigurationModel> {

    private final ActionExecutorThrottlePolicyConfigurationView view;

    public ActionExecutorThrottlePolicyConfigurationController(Composite parent, ActionExecutorThrottlePolicyConfigurationModel model) {
        super(model);
        this.view = new ActionExecutorThrottlePolicyConfigurationView(parent, this);
        initController();
    }

    /**
     * @see com.dorviren.clublead.client.base.BaseController#getView()
     */
    @Override
    public ActionExecutorThrottlePolicyConfigurationView getView() {
        return view;
    }
}
