/*
 * Creates the view for a ProductPrivilegeRefListModel under the given parent, then calls
 * initController(), so the view already exists when base initialization runs.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.BaseView;

import org.eclipse.swt.widgets.Composite;

public class ProductPrivilegeRefListController extends BaseController<ProductPrivilegeRefListModel> {
	private ProductPrivilegeRefListView	view;

	public ProductPrivilegeRefListController(ProductPrivilegeRefListModel model, Composite parent) {
		super(model);

		view = new ProductPrivilegeRefListView(parent, this);

		initController();
	}

	@Override
	public BaseView getView() {
		return view;
	}
}
