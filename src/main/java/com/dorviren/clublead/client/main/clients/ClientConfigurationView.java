/*
 * Empty container view for client configuration; create adds nothing because ConfigureClientsCTR
 * fills it.
 */
package com.dorviren.clublead.client.main.clients;

import com.dorviren.clublead.client.base.BaseView;

import org.eclipse.swt.widgets.Composite;

public final class ClientConfigurationView extends BaseView<ClientConfigurationModel, ClientConfigurationController> {

    ClientConfigurationView(final Composite parent, final ClientConfigurationController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
    }
}
