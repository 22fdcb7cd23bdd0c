/*
 * Builds the purchase-type dialog: one radio button per PurchaseType, each with a wrapped
 * description, and an authorization-code row between OFFLINE and KEY_IN. The radio group is bound
 * to the model's type and the text field to authorizationCode. Conditions drive enablement. Each
 * radio is enabled only while its type is in supportedTypes, and the code field only while OFFLINE
 * is selected. OK is enabled only while some type is selected, and it calls the controller's ok;
 * Cancel calls the controller's cancel.
 */
package com.dorviren.clublead.client.hardware.credit;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionContainsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.hardware.device.creditcardterm.PurchaseType;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TransactionTypeDialog extends BaseDialogView<TransactionTypeModel, TransactionTypeController> {

  private static final Logger log = LoggerFactory.getLogger(TransactionTypeDialog.class);

  /**
   * Field initializers run after the superclass constructor returns, so getModel() here relies on
   * the model being reachable by then. Each condition is given a custom text key along with the
   * value it checks.
   */
  private final ICondition condStandardSupported = new FieldCollectionContainsCondition(
      getModel().supportedTypes, getCustomText("condStandardNotSupported"), PurchaseType.STANDARD);
  private final ICondition condForceSignatureSupported = new FieldCollectionContainsCondition(
      getModel().supportedTypes, getCustomText("condForceSignatureNotSupported"), PurchaseType.FORCE_SIGNATURE);
  private final ICondition condOfflineSupported = new FieldCollectionContainsCondition(
      getModel().supportedTypes, getCustomText("condOfflineNotSupported"), PurchaseType.OFFLINE);
  private final ICondition condKeyInSupported = new FieldCollectionContainsCondition(getModel().supportedTypes,
      getCustomText("condKeyInNotSupported"), PurchaseType.KEY_IN);
  /**
   * Used both for OK enablement and as a header condition.
   */
  private final ICondition condTypeSelected = new FieldNotNullCondition(getModel().type,
      getCustomText("condNoTypeSelected"));

  /**
   * Unlike the four conditions above, this checks the selected type, not the supported list; it
   * governs the authorization-code field.
   */
  private final ICondition condTypeOffline = new FieldEqualsCondition(getModel().type,
      getCustomText("condOfflineNotSelected"), PurchaseType.OFFLINE); 
  

  private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

    @Override
    public void run() {
      getController().ok();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condTypeSelected);
    }
  };

  /**
   * No enablement conditions are overridden here, so Cancel uses whatever ClubLeadAction provides
   * by default.
   */
  private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

    @Override
    public void run() {
      getController().cancel();
    }
  };

  /**
   * Assigned in fillMainComposite and dereferenced in bindConditions and bindModel, so those
   * depend on fillMainComposite having run first.
   */
  private ClubLeadRadioGroup rgType;
  private ClubLeadText txAuthorizationCode;

  private ClubLeadButton rdStandard;
private ClubLeadButton rdForceSignature;
private ClubLeadButton rdOffline;
private ClubLeadButton rdKeyIn;

  public TransactionTypeDialog(Shell parent, TransactionTypeController controller) {
    super(parent, controller);
  }

  protected void fillMainComposite(Composite mainComposite) {
    // initialize the main composite
    GridLayout glMain = new GridLayout();
    glMain.numColumns = 1;
    mainComposite.setLayout(glMain);

    // Each add creates a button in mainComposite tied to one PurchaseType value; bindRadio later
    // maps the selected button to the model's type.
    rgType = new ClubLeadRadioGroup();

    rdStandard = rgType.add(mainComposite, PurchaseType.STANDARD);
    ClubLeadLabel lbStandardDescription = new ClubLeadLabel(mainComposite, getCustomText("rdStandardDescription"), SWT.WRAP);
    // The indent is 17 pixels horizontally and -1 vertically, applied to every description row and
    // to the code row alike.
    lbStandardDescription.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).indent(17, -1).create());

    rdForceSignature = rgType.add(mainComposite, PurchaseType.FORCE_SIGNATURE);
    ClubLeadLabel lbForceSignatureDescription = new ClubLeadLabel(mainComposite, getCustomText("lbForceSignatureDescription"), SWT.WRAP);
    lbForceSignatureDescription.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).indent(17, -1).create());

    rdOffline = rgType.add(mainComposite, PurchaseType.OFFLINE);
    ClubLeadLabel lbOfflineDescription = new ClubLeadLabel(mainComposite, getCustomText("lbOfflineDescription"), SWT.WRAP);
    lbOfflineDescription.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).indent(17, -1).create());

    // The nested two-column composite holds the label and text side by side; marginWidth 0 keeps
    // its content flush with the indent.
    Composite cmAuthorizationCode = new Composite(mainComposite, SWT.NONE);
    GridLayout gridLayout = new GridLayout(2, false);
    gridLayout.marginWidth = 0;
    cmAuthorizationCode.setLayout(gridLayout);
    // swtDefaults rather than fillDefaults, so the row keeps its natural alignment instead of
    // being stretched.
    cmAuthorizationCode.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).indent(17, -1).create());

    new ClubLeadLabel(cmAuthorizationCode, getCustomText("lbAuthorizationCode"));
    txAuthorizationCode = new ClubLeadText(cmAuthorizationCode, Integer.valueOf(6));

    rdKeyIn = rgType.add(mainComposite, PurchaseType.KEY_IN);
    ClubLeadLabel lbKeyInDescription = new ClubLeadLabel(mainComposite, getCustomText("lbKeyInDescription"), SWT.WRAP);
    lbKeyInDescription.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).indent(17, -1).create());
  }

  protected void fillButtonComposite(ButtonComposite buttonComposite) {
    // OK is added as the default button, Cancel beside it.
    buttonComposite.addRightAsDefault(actionOk);
    buttonComposite.addRight(actionCancel);
  }

  protected Collection<ICondition> getHeaderConditions() {
    return Arrays.asList(condTypeSelected);
  }

  @Override
  protected void bindConditions(ConditionBinder binder) {
    // The superclass bindings run first, so the ones added here come on top of them.
    super.bindConditions(binder);
    
    binder.bindEnablementAndTooltip(rdStandard.getControl(), condStandardSupported);
    binder.bindEnablementAndTooltip(rdForceSignature.getControl(), condForceSignatureSupported);
    binder.bindEnablementAndTooltip(rdOffline.getControl(), condOfflineSupported);
    // This binding follows the selected type, so the code field is enabled when OFFLINE is chosen
    // and disabled again when another type is picked.
    binder.bindEnablementAndTooltip(txAuthorizationCode.getControl(), condTypeOffline);
    binder.bindEnablementAndTooltip(rdKeyIn.getControl(), condKeyInSupported);
  }

  @Override
  protected void bindModel(ModelBinder binder) {
    binder.bindRadio(rgType, getModel().type);
    binder.bindText(txAuthorizationCode, getModel().authorizationCode);
  }
}
