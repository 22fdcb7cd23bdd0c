/*
 * View for local products whose create method builds nothing; LocalProductsController passes it to
 * the catalog.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseView;

import org.eclipse.swt.widgets.Composite;

public class LocalProductsView extends BaseView<LocalProductsModel, LocalProductsController> {


	LocalProductsView(Composite parent, LocalProductsController controller) {
		super(parent, controller);
	}

	protected void create() {
	}


}
