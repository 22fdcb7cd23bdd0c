/*
 * Builds an EmptyModel and an EmptyView inside the given composite, then initializes; getView
 * returns that view.
 */
package com.dorviren.clublead.client.example.emptyview;

import com.dorviren.clublead.client.base.BaseController;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EmptyController extends BaseController<EmptyModel> {

	private static final Logger log = LoggerFactory.getLogger(EmptyController.class);

	private final EmptyView view;

	public EmptyController(Composite parentComposite) {
		super(new EmptyModel());

		view = new EmptyView(parentComposite, this);

		// Called after the view field is set, so getView returns the view during initialization.
		initController();
	}

	@Override
	public EmptyView getView() {
		return view;
	}

}
