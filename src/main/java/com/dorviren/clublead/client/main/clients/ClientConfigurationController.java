/*
 * Hosts the client configuration screen. The controller creates an empty ClientConfigurationView,
 * and a ConfigureClientsCTR built on the same model fills that view with the real widgets, so the
 * model is shared between this controller and the CTR.
 */
package com.dorviren.clublead.client.main.clients;

import com.dorviren.clublead.client.base.BaseController;

import dk.talnotia.eclub.base.ConfigureClientsCTR;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ClientConfigurationController extends BaseController<ClientConfigurationModel> {

    private static final Logger log = LoggerFactory.getLogger(ClientConfigurationController.class);

    private final ClientConfigurationView view;

    public ClientConfigurationController(Composite parent, ClientConfigurationModel model) {
        super(model);

        this.view = new ClientConfigurationView(parent, this);

        initController();

        // Runs after initController, so the CTR works on an initialised controller, and before
        // layout, so its widgets are sized before the view takes focus.
        ConfigureClientsCTR control = new ConfigureClientsCTR(getModel());
        control.create(view);

        view.layout();
        view.setFocus();
    }

    @Override
    public ClientConfigurationModel createNewModel() {
        return new ClientConfigurationModel();
    }

    @Override
    public ClientConfigurationView getView() {
        return view;
    }
}
