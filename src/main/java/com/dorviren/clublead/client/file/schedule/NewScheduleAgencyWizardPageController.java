/*
 * Wizard page where the user picks the agency for a new schedule. The view builds the page, and
 * the controller adds the rule for when the page appears.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class NewScheduleAgencyWizardPageController extends BaseWizardPageController<NewScheduleWizardModel, NewScheduleWizardController> {

  private NewScheduleAgencyWizardPageView view;

  protected NewScheduleAgencyWizardPageController(NewScheduleWizardController parentController,
      Composite wizardPageParentComposite) {
    super(parentController);

    this.view = new NewScheduleAgencyWizardPageView(wizardPageParentComposite, this);

    initController();
  }

  @Override
  protected Collection<ICondition> getAppearConditions() {
    // The page appears only while the view's any-options condition holds, which the agency
    // controller supplies.
    return Arrays.asList(
        getView().getAnyOptionsCondition()
    );
  }

  @Override
  public NewScheduleAgencyWizardPageView getView() {
    return view;
  }

}
