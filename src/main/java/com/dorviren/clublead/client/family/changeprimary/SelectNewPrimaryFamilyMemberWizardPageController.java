/*
 * Page controller that builds its view on the given composite, with itself as controller, and then
 * runs initController.
 */
package com.dorviren.clublead.client.family.changeprimary;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

/**
 * Controller for the wizard page that will have a new primary family member selected.
 */
class SelectNewPrimaryFamilyMemberWizardPageController
extends BaseWizardPageController<ChangePrimaryFamilyMemberWizardModel,ChangePrimaryFamilyMemberWizardController>
{
  private final @NonNull SelectNewPrimaryFamilyMemberWizardPageView view;

  SelectNewPrimaryFamilyMemberWizardPageController(@NonNull ChangePrimaryFamilyMemberWizardController parentController,
      @NonNull Composite composite)
  {
    super(parentController);

    // The view is assigned before initController, so getView already returns it when
    // initController runs.
    this.view = new SelectNewPrimaryFamilyMemberWizardPageView(composite, this);
    initController();
  }

  @Override
  public @NonNull SelectNewPrimaryFamilyMemberWizardPageView getView()
  {
    return view;
  }
}
