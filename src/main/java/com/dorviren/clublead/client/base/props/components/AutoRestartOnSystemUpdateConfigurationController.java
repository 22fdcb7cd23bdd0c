/*
 * Pairs an AutoRestartOnSystemUpdateConfigurationModel with its view: the constructor builds the
 * view on the given composite, passing itself in, and only then calls initController, so the view
 * exists before initialization runs; getView returns that view.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseController;

import org.eclipse.swt.widgets.Composite;

public class AutoRestartOnSystemUpdateConfigurationController
        extends BaseController<AutoRestartOnSystemUpdateConfigurationModel> {

    private final AutoRestartOnSystemUpdateConfigurationView view;

    public AutoRestartOnSystemUpdateConfigurationController(final AutoRestartOnSystemUpdateConfigurationModel model,
                                                            final Composite composite) {
        super(model);
        this.view = new AutoRestartOnSystemUpdateConfigurationView(composite, this);
        this.initController();
    }

    @Override
    public AutoRestartOnSystemUpdateConfigurationView getView() {
        return this.view;
    }
}
