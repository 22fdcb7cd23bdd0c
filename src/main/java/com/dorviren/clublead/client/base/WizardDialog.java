package com.dorviren.clublead.client.base;

import org.eclipse.swt.widgets.Shell;

/**
 * Class wrapping a set of views in a "wizard", without a scrollbar.
 * 
 * @param <M> the underlying model, shared amongst the views
 * @param <C> the controller of the wizard
 * 
 */
public final class WizardDialog<M extends BaseWizardModel, C extends BaseWizardController<M>> extends BaseWizardDialog<M, C> {

	public WizardDialog(Shell parent, C controller, String titleKey) {
		super(parent, controller, titleKey);
	}

	@Override
	protected boolean useScrollbar() {
		// Always false, so a wizard dialog never gets a scroller; the class is final, so this
		// cannot be overridden.
		return false;
	}
}
