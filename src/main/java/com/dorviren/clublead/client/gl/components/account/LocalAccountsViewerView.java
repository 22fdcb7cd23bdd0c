/*
 * Composite that hosts the local account component inside the viewer. create sets a form layout
 * and constructs one LocalAccountsComponentController from the viewer model's values. The view has
 * no model bindings of its own.
 */
package com.dorviren.clublead.client.gl.components.account;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;

import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.util.general.UITools;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LocalAccountsViewerView extends BaseView<LocalAccountsViewerModel, LocalAccountsViewerController> {

    private final static Logger log = LoggerFactory.getLogger(LocalAccountsViewerView.class);

    public LocalAccountsViewerView(final Composite parent, final LocalAccountsViewerController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        this.setLayout(UITools.getFormLayout(5));

        // The model values are read once here, so they must be set before the view is created. The
        // controller is not kept in a field; it is only attached to this composite.
        new LocalAccountsComponentController(this, this.getModel().center.get(),
                this.getModel().rootScope.get(),
                this.getModel().includeSystem.get(),
                this.getModel().includeAR.get(),
                this.getModel().accountTypes.get());
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
    }
}
