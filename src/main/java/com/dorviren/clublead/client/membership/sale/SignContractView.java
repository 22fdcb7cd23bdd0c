/*
 * View for the contract-signing screen, connected to its controller through the base view's
 * constructor. Its create and bindModel methods have empty bodies, so it adds no widgets and binds
 * no fields to its parent composite.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SignContractView extends BaseView<SignContractModel, SignContractController> {

    private static final Logger log = LoggerFactory.getLogger(SignContractView.class);

    public SignContractView(Composite parent, SignContractController controller) {
        super(parent, controller);
    }

    protected void create() {
    }

    @Override
    protected void bindModel(ModelBinder binder) {
    }
}
