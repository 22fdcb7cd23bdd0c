/*
 * Builds the change-staff dialog: a column of staff group composites above an effect area, with OK
 * and Cancel buttons. The controller adds group composites on demand through createGroupComposite,
 * and it places the effect controller in getEffectComposite. OK is enabled only while the model's
 * missing and duplicated counts are both zero; the controller keeps those counts current in
 * staffSelectionChanged.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;

import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeStaffDialog extends BaseDialogView<ChangeStaffModel, ChangeStaffController> {
  private static final Logger log = LoggerFactory.getLogger(ChangeStaffDialog.class);
  
  /**
   * These conditions are built during field initialisation and read getModel(), so they depend on
   * the model already being available once the super constructor returns.
   */
  private final ICondition condNoneMissing = new FieldEqualsCondition(getModel().missing, getCustomText("condMissing"), new Integer[] { 0 });
  private final ICondition condNoneDuplicated = new FieldEqualsCondition(getModel().duplicated, getCustomText("condDuplicated"), new Integer[] { 0 });

  private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
    @Override
    public void run() {
      controller.ok();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      // Both conditions must hold; each carries its own message text for the case where it fails.
      return Arrays.asList(condNoneMissing, condNoneDuplicated);
    }
  };

  private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
    @Override
    public void run() {
      // Cancel has no enablement conditions, so it stays available whatever the selection state.
      controller.cancel();
    }
  };

  private final ChangeStaffController controller;

  private Composite cmGroups;
  private Composite cmEffect;
  
  public ChangeStaffDialog(Shell parent, ChangeStaffController controller) {
    super(parent, controller);
    this.controller= controller;
  }
  
  @Override
  protected void bindModel(ModelBinder binder) {
  }
  
  protected void fillMainComposite(Composite mainComposite) {
    mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());

    cmGroups= new Composite(mainComposite, SWT.NONE);
    cmGroups.setLayout(GridLayoutFactory.fillDefaults().create());
    // The groups column asks for a width of 400 pixels scaled for the display, and grabs only
    // horizontal space.
    cmGroups.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(400), SWT.DEFAULT).grab(true, false).create());

    cmEffect= new Composite(mainComposite, SWT.NONE);
    cmEffect.setLayout(new FillLayout());
  }
  
  protected void fillButtonComposite(ButtonComposite buttonComposite) {
    buttonComposite.addRight(actionOk);
    buttonComposite.addRight(actionCancel);
  }

  /**
   * Called once per staff configuration by the controller; each call appends a new row under
   * cmGroups.
   */
  Composite createGroupComposite() {
    Composite cmGroup= new Composite(cmGroups, SWT.NONE);
    cmGroup.setLayout(GridLayoutFactory.fillDefaults().create());
    cmGroup.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
    return cmGroup;
  }
  
  public Composite getEffectComposite() {
    return cmEffect;
  }
  
  protected Collection<ICondition> getHeaderConditions() {
    // Returns the same condition list that enables OK, so the header checks exactly what OK
    // checks.
    return actionOk.getEnablementConditions();
  }
}
