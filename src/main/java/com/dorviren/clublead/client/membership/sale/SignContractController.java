/*
 * Sets up the contract-signing screen: it passes a new empty model to the base controller, builds
 * the view on the given parent with this controller, and only then calls initController, so the
 * view already exists when initialisation runs.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseController;

import org.eclipse.swt.widgets.Composite;

public final class SignContractController extends BaseController<SignContractModel> {

    private final SignContractView view;

    public SignContractController(Composite parent) {
        super(new SignContractModel());
        this.view = new SignContractView(parent, this);
        initController();
    }

    @Override
    public SignContractView getView() {
        return view;
    }

}
