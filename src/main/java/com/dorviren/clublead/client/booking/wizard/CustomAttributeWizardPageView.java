/*
 * Builds a wizard page with a heading label above an indented container that holds a
 * custom-attribute value editor, whose controller comes from the page controller. A listener keeps
 * the editor's attribute configs in step with the model's selected general activity, and
 * getCustomAttributes reads the edited values back out.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.attributes.CustomAttributeValueController;
import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.common.attributes.CustomAttributeDTO;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class CustomAttributeWizardPageView extends BaseWizardPageView<BookingWizardModel, CustomAttributeWizardPageController> {

  /**
   * Set only in create(); both getCustomAttributes and the activity listener use it, so they
   * depend on create() having run first.
   */
  private CustomAttributeValueController controller;

  protected CustomAttributeWizardPageView(Composite parent, CustomAttributeWizardPageController controller) {
    super(parent, controller);
  }

  @Override
  protected void create() {
    setLayout(GridLayoutFactory.fillDefaults()
        .numColumns(1)
        .margins(ScalingTools.scalePoint(50, 30))
        .create());

    new ClubLeadLabel(this, getCustomText("lbSelectFollowingEntriesForBooking"));

    Composite container = new Composite(this, SWT.NONE);

    GridDataFactory.fillDefaults().grab(false, true).applyTo(container);
    container.setLayout(GridLayoutFactory.fillDefaults().margins(ScalingTools.scalePoint(30, 0)).numColumns(1).create());

    // The page controller builds the editor inside the indented container, so the editor gets that
    // container's 30-pixel horizontal margin.
    controller = getController().createCustomAttributeSelectionController(container);

    GridDataFactory.fillDefaults().grab(false, true).applyTo(controller.getView());

  }

  Collection<CustomAttributeDTO> getCustomAttributes() {
    return controller.getAttributes();
  }

  @Override
  protected void initListeners() {
    // Each time the selected general activity changes, the editor gets the new activity's
    // attribute configs.
    getModel().selectedGeneralActivity.addListener((oldActivity, newActivity) ->
        controller.refreshAttributeConfigs(newActivity.getCustomAttributeConfigs()));
  }

}
