/*
 * Creates the dashboard model, builds its view on the given parent with itself as controller, then
 * runs initController. getView returns that view.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseController;

import org.eclipse.swt.widgets.Composite;

public class CRMDashboardController extends BaseController<CRMDashboardModel> {
	private CRMDashboardView view;

	public CRMDashboardController(final Composite parent) {
		super(new CRMDashboardModel());

		view = new CRMDashboardView(parent, this);

		initController();
	}

	@Override
	public CRMDashboardView getView() {
		return view;
	}
}
