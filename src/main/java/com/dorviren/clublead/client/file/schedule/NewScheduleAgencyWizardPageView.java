/*
 * Lays out a label and, below it, an ExchangedFileAgencyController for outgoing files. That
 * controller's selected service and agency feed the wizard model's service and agency fields. The
 * same controller decides when Next is allowed and when the page has anything to offer.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.file.ExchangedFileAgencyController;
import com.dorviren.clublead.client.file.ExchangedFileAgencyControllerObservableValue;
import com.dorviren.clublead.client.file.ExchangedFileAgencyControllerServiceObservableValue;
import com.dorviren.clublead.server.file.ExchangedFileMode;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;

import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class NewScheduleAgencyWizardPageView
extends
BaseWizardPageView<NewScheduleWizardModel, NewScheduleAgencyWizardPageController>
{

  private ExchangedFileAgencyController agencyController;

  public NewScheduleAgencyWizardPageView(Composite parent, NewScheduleAgencyWizardPageController controller) {
    super(parent, controller);
  }

  @Override
  protected void create() {
    Label lbSelectAgency = new Label(this, SWT.NONE);
    lbSelectAgency.setText(getCustomText("lbSelectAgency"));
    lbSelectAgency.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, UITools.ZERO));

    agencyController = new ExchangedFileAgencyController(this, ExchangedFileMode.OUTGOING);
    // Attached to the bottom of the label with a 10-pixel gap passed through
    // ScalingTools.scalePixel, so the gap follows display scaling.
    agencyController.getView().setLayoutData(
        UITools.getFormData(UITools.ZERO, UITools.HUNDRED, new FormAttachment(lbSelectAgency, ScalingTools.scalePixel(10), SWT.BOTTOM), UITools.HUNDRED));
  }

  @Override
  protected void bindModel(ModelBinder binder) {
    // Two separate observables read the agency controller, one for its service and one for its
    // agency, each bound to its own model field.
    binder.bindCustom(new ExchangedFileAgencyControllerServiceObservableValue(agencyController), getModel().service);
    binder.bindCustom(new ExchangedFileAgencyControllerObservableValue(agencyController), getModel().agency);
  }

  @Override
  protected Collection<ICondition> getNextConditions() {
    // Next is allowed only when every condition reported by the agency controller holds.
    return agencyController.getValidConditions();
  }

  /**
   * Package-private accessor used by the page controller as its appear condition.
   */
  ICondition getAnyOptionsCondition() {
    return agencyController.getAnyOptionsCondition();
  }
}
