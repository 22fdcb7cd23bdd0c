/*
 * Lays out the contract entry form in a two-column grid: a name label beside a single-line
 * ClubLeadText, then a description label beside a multi-line wrapping text that takes the
 * remaining space. Both text widgets are bound to the model's name and description fields. Save is
 * enabled only while the name condition holds, and the same condition is drawn as a decoration on
 * the name control. Save and Cancel forward to the controller that the constructor stores in a
 * field.
 */
package com.dorviren.clublead.client.license;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ContractEntityDialog extends BaseDialogView<ContractEntityModel,ContractEntityController> {

  // controller
  private final ContractEntityController controller;

  // conditions
  private ICondition condNameEntered =
      new FieldNotNullCondition((AbstractField) getModel().name, getCustomText("condNameEntered"));

  // actions
  private ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE")) {
    @Override
    public void run() {
      ContractEntityDialog.this.controller.actionSave();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condNameEntered);
    }
  };

  private ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
    @Override
    public void run() {
      ContractEntityDialog.this.controller.actionCancel();
    }
  };

  // misc
  private ClubLeadText txName;
  private Text txDescription;

  public ContractEntityDialog(Shell parent, ContractEntityController controller) {
    super(parent, controller);
    this.controller = controller;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected String getTitleKey() {
    ViewMode viewMode = controller.getModel().getViewMode();
    // EDIT gives title.edit, and CREATE gives title.create.
    return "title." + viewMode.name().toLowerCase();
  }

  protected void fillMainComposite(Composite mainComposite) {
    GridLayout gridLayout = new GridLayout(2, false);
    gridLayout.verticalSpacing = 10;
    gridLayout.horizontalSpacing = 10;
    gridLayout.marginWidth = 10;
    mainComposite.setLayout(gridLayout);

    // name
    Label lbName = new Label(mainComposite, SWT.NONE);
    lbName.setText(getGeneralText("_eClub_NAME"));
    GridData nameLabelData = new GridData(SWT.FILL, SWT.NONE, false, false);
    lbName.setLayoutData(nameLabelData);

    txName = new ClubLeadText(mainComposite);
    GridData nameTextData = new GridData(SWT.FILL, SWT.NONE, false, false);
    txName.setLayoutData(nameTextData);

    // description
    Label lbDescription = new Label(mainComposite, SWT.NONE);
    lbDescription.setText(getGeneralText("_eClub_DESCRIPTION"));
    GridData descriptionLabelData = new GridData(SWT.FILL, SWT.NONE, false, false);
    lbDescription.setLayoutData(descriptionLabelData);

    // The widget is multi-line with wrapping and a vertical scrollbar, and it grabs space both
    // ways, so it takes all leftover dialog space, unlike the name field.
    txDescription = new Text(mainComposite, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL);
    GridData descriptionTextData = new GridData(SWT.FILL, SWT.FILL, true, true);
    txDescription.setLayoutData(descriptionTextData);
  }

  protected void fillButtonComposite(ButtonComposite buttonComposite) {
    buttonComposite.addRight(actionSave);
    buttonComposite.addRight(actionCancel);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void initListeners() {

  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void bindConditions(ConditionBinder binder) {
    super.bindConditions(binder);
    // Shows the name condition as a decoration on the text control, in addition to its effect on
    // the enabled state of Save.
    binder.bindDecoration(txName.getControl(), condNameEntered);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void bindModel(ModelBinder binder) {
    // Links each text widget to its model field, so values set by the controller in EDIT mode
    // appear in the widget and typed text is what getContractDTO later reads.
    binder.bindText(txName, getModel().name);
    binder.bindText(txDescription, getModel().description);
  }
}
