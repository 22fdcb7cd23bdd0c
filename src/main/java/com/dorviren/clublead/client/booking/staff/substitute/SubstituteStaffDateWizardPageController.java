/*
 * Controller for the date page of the substitute-staff wizard: it creates its view on the given
 * parent, runs initController and returns that view, adding no page-transition logic of its own.
 */
package com.dorviren.clublead.client.booking.staff.substitute;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import org.eclipse.swt.widgets.Composite;

public class SubstituteStaffDateWizardPageController
    extends BaseWizardPageController<SubstituteStaffWizardModel, SubstituteStaffWizardController>
{
  private SubstituteStaffDateWizardPageView view;

  protected SubstituteStaffDateWizardPageController( SubstituteStaffWizardController wizardController, Composite wizardPageParentComposite )
  {
    super( wizardController);
    view = new SubstituteStaffDateWizardPageView( wizardPageParentComposite, this );
    initController();
  }

  @Override
  public SubstituteStaffDateWizardPageView getView()
  {
    return view;
  }
}
