/*
 * Reports view with an empty create step, constructed only from this package, for example by
 * ReportsController.
 */
package com.dorviren.clublead.client.reports;

import com.dorviren.clublead.client.base.BaseView;

import org.eclipse.swt.widgets.Composite;

public class ReportsView extends BaseView<ReportsModel, ReportsController> {

	ReportsView(final Composite parent, final ReportsController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
	}

}
