/*
 * Wires an archive URL provider model to its view: the constructor builds the view on the given
 * composite with this controller, then runs initController, so the view exists before the
 * controller is initialized.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseController;

import org.eclipse.swt.widgets.Composite;

public class ArchiveURLProviderController extends BaseController<ArchiveURLProviderModel> {

    private final ArchiveURLProviderView view;

    public ArchiveURLProviderController(ArchiveURLProviderModel model, Composite composite) {
        super(model);
        this.view = new ArchiveURLProviderView(composite, this);
        initController();
    }

    @Override
    public ArchiveURLProviderView getView() {
        return view;
    }

}
