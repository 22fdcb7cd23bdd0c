/*
 * Controller that pairs a LegacyWrapperModel holding a UIControl class with a LegacyWrapperView
 * built on the given parent.
 */
package com.dorviren.clublead.client.base;

import dk.talnotia.eclub.control.UIControl;

import org.eclipse.swt.widgets.Composite;

public class LegacyWrapperController extends BaseController<LegacyWrapperModel> {

	private final LegacyWrapperView view;

	public LegacyWrapperController(Composite parent, Class<? extends UIControl> controlClass) {
		super(new LegacyWrapperModel(controlClass));
		this.view = new LegacyWrapperView(parent, this);
		// Runs after the view field is assigned, so the view is already set during initialization.
		initController();
	}

	@Override
	public LegacyWrapperView getView() {
		return view;
	}

}
