/*
 * Sets up the local products screen with an empty model and a view, then passes the view to
 * LocalProductCatalogCTR.create.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseController;

import dk.talnotia.eclub.gl.ic.LocalProductCatalogCTR;

import org.eclipse.swt.widgets.Composite;

public class LocalProductsController extends BaseController<LocalProductsModel> {
	
	private final LocalProductsView view;

	public LocalProductsController(Composite parent) {
		super(new LocalProductsModel());
		view = new LocalProductsView(parent, this);		
		initController();
		
		// This runs after initController, so the view is created and initialised before the
		// catalog is attached to it.
		LocalProductCatalogCTR productCTR = new LocalProductCatalogCTR();
		productCTR.create(view);				
	}
	
	@Override
	public LocalProductsView getView() {
		return view;
	}
}
