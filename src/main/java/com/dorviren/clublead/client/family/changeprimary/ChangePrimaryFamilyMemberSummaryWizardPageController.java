/*
 * Controls the wizard's summary page and owns its view. The view's controls are rebuilt every time
 * the page is entered from the previous page, so the summary shows the choices made on earlier
 * pages.
 */
package com.dorviren.clublead.client.family.changeprimary;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

class ChangePrimaryFamilyMemberSummaryWizardPageController extends BaseWizardPageController<ChangePrimaryFamilyMemberWizardModel, ChangePrimaryFamilyMemberWizardController> {
	private final @NonNull ChangePrimaryFamilyMemberSummaryWizardPageView view;

	ChangePrimaryFamilyMemberSummaryWizardPageController(@NonNull ChangePrimaryFamilyMemberWizardController parentController, @NonNull Composite composite) {
		super(parentController);
		// The view is built before initController runs, so getView returns it from that point on.
		this.view = new ChangePrimaryFamilyMemberSummaryWizardPageView(composite, this);
		initController();
	}

	@Override
	public @NonNull ChangePrimaryFamilyMemberSummaryWizardPageView getView() {
		return view;
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		// The view's create method builds nothing, so the summary controls exist only after this
		// rebuild.
		view.recreateControls();
		return true;
	}
}
