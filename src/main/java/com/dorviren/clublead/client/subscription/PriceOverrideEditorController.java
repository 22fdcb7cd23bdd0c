/*
 * Creates the price override view inside the given parent, passing itself as the view's
 * controller, and exposes that view so the editor can lay it out; initController runs only once
 * the view exists.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseController;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

final class PriceOverrideEditorController extends BaseController<PriceOverrideEditorModel> {

    private final PriceOverrideEditorView view;

    PriceOverrideEditorController( Composite parent, PriceOverrideEditorModel model ) {

        super( model );

        view = new PriceOverrideEditorView( parent, this, SWT.NONE );

        initController();

    }

    @Override
    public PriceOverrideEditorView getView() {
        return view;
    }

}
