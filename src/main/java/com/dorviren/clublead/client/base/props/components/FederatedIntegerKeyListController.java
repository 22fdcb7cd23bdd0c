/*
 * Ties a FederatedIntegerKeyListModel to its view. The constructor stores the model, builds the
 * view in the given parent with this controller, then calls initController once the view exists.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseController;

import org.eclipse.swt.widgets.Composite;

public final class FederatedIntegerKeyListController extends BaseController<FederatedIntegerKeyListModel> {

	private final FederatedIntegerKeyListView view;
	
	public FederatedIntegerKeyListController(FederatedIntegerKeyListModel model, Composite parent) {
		super(model);
		this.view = new FederatedIntegerKeyListView(parent, this);
		initController();
	}
	
	@Override
	public FederatedIntegerKeyListView getView() {
		return this.view;
	}
	
}
