/*
 * Controls the wizard page for handling family members and owns its view. The view is refreshed
 * each time the page is entered from the previous page, so it reflects model changes made on
 * earlier pages.
 */
package com.dorviren.clublead.client.family.changeprimary;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

class ChangePrimaryHandleFamilyMembersWizardPageController extends BaseWizardPageController<ChangePrimaryFamilyMemberWizardModel, ChangePrimaryFamilyMemberWizardController> {
	private final @NonNull ChangePrimaryHandleFamilyMembersWizardPageView view;

	ChangePrimaryHandleFamilyMembersWizardPageController(@NonNull ChangePrimaryFamilyMemberWizardController parentController, @NonNull Composite composite) {
		super(parentController);
		// The view is built before initController runs, so getView returns it from that point on.
		this.view = new ChangePrimaryHandleFamilyMembersWizardPageView(composite, this);
		initController();
	}

	@Override
	public @NonNull ChangePrimaryHandleFamilyMembersWizardPageView getView() {
		return view;
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		view.refreshControl();
		return true;
	}
}
