/*
 * Embeds the local account list in an ordinary composite rather than a dialog. The constructor
 * stores its arguments in a LocalAccountsViewerModel, then builds a LocalAccountsViewerView, which
 * reads those values to create the account component, and then initializes the controller.
 */
package com.dorviren.clublead.client.gl.components.account;

import com.dorviren.clublead.client.base.BaseController;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.gl.AccountType;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LocalAccountsViewerController extends BaseController<LocalAccountsViewerModel> {

    private final static Logger log = LoggerFactory.getLogger(LocalAccountsViewerController.class);

    private final LocalAccountsViewerView view;

    public LocalAccountsViewerController(final Composite parent, 
                                       final CenterInfo center, 
                                       final Scope rootScope,
                                       final boolean includeSystem,
                                       final boolean includeAR,
                                       final LocalAccountsViewMode mode, AccountType[] validTypes) {
        // The model is filled before the view is constructed, because the view's create reads
        // these fields to build the account component.
        super(new LocalAccountsViewerModel());

        this.getModel().center.set(center);
        this.getModel().rootScope.set(rootScope);
        this.getModel().includeSystem.set(includeSystem);
        this.getModel().mode.set(mode);
        this.getModel().accountTypes.set(validTypes);
        this.getModel().includeAR.set(includeAR);

        this.view = new LocalAccountsViewerView(parent, this);

        this.initController();
    }

    @Override
    public LocalAccountsViewerView getView() {
        return this.view;
    }
}
