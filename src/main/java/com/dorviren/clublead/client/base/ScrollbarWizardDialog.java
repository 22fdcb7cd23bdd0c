/*
 * A final wizard dialog that differs from its base only by returning true from useScrollbar.
 */
package com.dorviren.clublead.client.base;

import org.eclipse.swt.widgets.Shell;

public final class ScrollbarWizardDialog<M extends BaseWizardModel, C extends BaseWizardController<M>> extends BaseWizardDialog<M, C> {

	public ScrollbarWizardDialog(Shell parent, C controller) {
		super(parent, controller);
	}

	@Override
	protected boolean useScrollbar() {
		return true;
	}
}
