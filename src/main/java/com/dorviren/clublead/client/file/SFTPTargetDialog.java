/*
 * Provides the form for creating or editing an SFTP target. Scope, name, host, port, username,
 * password and an optional key pair live in the controller's model, and bindModel ties each one to
 * a widget. Validation rules are conditions over model fields. One shared list of them enables the
 * OK action and feeds the header, and each rule also decorates its own widget. OK and Cancel pass
 * straight to the controller. The widgets are created in fillMainComposite and must exist before
 * bindModel and bindConditions refer to them.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCreatingCondition;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class SFTPTargetDialog extends BaseDialogView<SFTPTargetModel, SFTPTargetController> {

  private static final Logger LOG = Logger.getLogger(SFTPTargetDialog.class);

  /**
   * These field initializers call getModel(), so the model must already be available when the
   * superclass constructor returns. Each message text comes from the dialog's custom texts.
   */
  private final ICondition condScopeIsSelected =
      new FieldNotNullCondition(getModel().scope, getCustomText("condScopeIsNotSelected"));
  private final ICondition condNameIsEntered =
      new FieldNotNullCondition(getModel().name, getCustomText("condNameNotEntered"));
  private final ICondition condHostIsEntered =
      new FieldNotNullCondition(getModel().host, getCustomText("condHostNotEntered"));
  private final ICondition condPortIsEntered =
      new FieldNotNullCondition(getModel().port, getCustomText("condPortNotEntered"));
  private final ICondition condUsernameIsEntered =
      new FieldNotNullCondition(getModel().username, getCustomText("condUsernameNotEntered"));
  private final ICondition condPasswordIsEntered =
      new FieldNotNullCondition(getModel().password, getCustomText("condPasswordNotEntered"));
  /**
   * Passes when both keys are filled or both are empty, with null and "" treated alike. For
   * example, a public key with a blank private key fails, while no keys at all passes, so key
   * authentication stays optional.
   */
  private final ICondition condBothKeysProvided =
      new BaseFieldObserverCondition(
          getCustomText("condMissingKey"), getModel().publicKey, getModel().privateKey) {

        @Override
        protected boolean isValid() {
          boolean hasPublicKey = !Strings.isNullOrEmpty(getModel().publicKey.get());
          boolean hasPrivateKey = !Strings.isNullOrEmpty(getModel().privateKey.get());
          return (hasPublicKey && hasPrivateKey) || (!hasPublicKey && !hasPrivateKey);
        }
      };

  /**
   * This one list is handed to the OK action as its enablement conditions and is also returned by
   * getHeaderConditions, so adding a rule here affects both.
   */
  private final Collection<ICondition> okConditions =
      Arrays.asList(
          condScopeIsSelected,
          condNameIsEntered,
          condHostIsEntered,
          condPortIsEntered,
          condUsernameIsEntered,
          condPasswordIsEntered,
          condBothKeysProvided);

  private final ClubLeadAction actionOk =
      new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
          // The dialog only forwards the click; what OK does is decided by the controller.
          getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
          return okConditions;
        }
      };

  private final ClubLeadAction actionCancel =
      new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
          getController().cancel();
        }
      };

  private ScopeComponent scopeComponent;
  private ClubLeadText name;
  private ClubLeadText host;
  private ClubLeadNumberText port;
  private ClubLeadText username;
  private ClubLeadText password;
  private ClubLeadText privateKey;
  private ClubLeadText publicKey;

  public SFTPTargetDialog(Shell parent, SFTPTargetController controller) {
    super(parent, controller);
  }

  @Override
  protected void fillMainComposite(Composite mainComposite) {
    // Two columns: each label below is followed by its control, so every pair forms one row.
    GridLayoutFactory.swtDefaults().numColumns(2).applyTo(mainComposite);
    // Fills horizontally with a 3-pixel left indent and takes extra width but no extra height.
    GridDataFactory decoration = GridDataFactory.fillDefaults().indent(3, 0).grab(true, false);
    // The key boxes copy that layout, ask for a scaled 150x50 preferred size, and grab space in
    // both directions so they absorb any extra height of the dialog.
    GridDataFactory keys = decoration.copy().hint(ScalingTools.scalePixel(150), ScalingTools.scalePixel(50)).grab(true, true);
    // Used for the labels beside the tall key boxes, pinning them to the top-left so they line up
    // with the first line of text.
    GridDataFactory top = GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.TOP);
    // Unlike decoration, this keeps SWT default alignment and does not grab space, for controls
    // that should stay narrow.
    GridDataFactory hint = GridDataFactory.swtDefaults().indent(3, 0);

    // create first row
    new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SCOPE"));
    scopeComponent = new ScopeComponent(mainComposite, TreeType.SYSTEM);
    scopeComponent.addViewFilter(Actions.EDIT_SFTP_TARGET);
    decoration.applyTo(scopeComponent);

    new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
    name = new ClubLeadText(mainComposite, 50);
    decoration.applyTo(name.getControl());

    new ClubLeadLabel(mainComposite, getGeneralText("_eClub_HOST"));
    host = new ClubLeadText(mainComposite, 100);
    decoration.applyTo(host.getControl());

    new ClubLeadLabel(mainComposite, getGeneralText("_eClub_PORT"));
    // Accepts 0 through 65535, the full TCP port range.
    port = new ClubLeadNumberText(mainComposite, 0, 65535);
    // A scaled 42-pixel width hint keeps the port box narrow instead of stretching across the
    // column.
    hint.copy().hint(ScalingTools.scalePixel(42), SWT.DEFAULT).applyTo(port.getControl());

    new ClubLeadLabel(mainComposite, getGeneralText("_eClub_USERNAME"));
    username = new ClubLeadText(mainComposite, 50);
    decoration.applyTo(username.getControl());

    new ClubLeadLabel(mainComposite, getGeneralText("_eClub_PASSWORD"));
    password = new ClubLeadText(mainComposite, 50);
    password.setEchoChar('*');
    decoration.applyTo(password.getControl());
    top.applyTo(
        new ClubLeadLabel(mainComposite, getCustomText("lbPrivateKey")).getControl());
    // The private key is multi-line with wrapping and a vertical scroll bar, and it is masked like
    // the password; the public key below is shown in clear text.
    privateKey = new ClubLeadText(mainComposite, 2000, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
    privateKey.setEchoChar('*');
    keys.applyTo(privateKey.getControl());
    top.applyTo(
        new ClubLeadLabel(mainComposite, getCustomText("lbPublicKey")).getControl());
    publicKey = new ClubLeadText(mainComposite, 2000, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
    keys.applyTo(publicKey.getControl());
  }

  @Override
  protected void fillButtonComposite(ButtonComposite buttonComposite) {
    // OK is the default button, so Enter triggers it while it is enabled.
    buttonComposite.addRightAsDefault(actionOk);
    buttonComposite.addRight(actionCancel);
  }

  @Override
  protected void bindModel(ModelBinder binder) {
    binder.bindScope(scopeComponent, getModel().scope);
    binder.bindText(name, getModel().name);
    binder.bindText(host, getModel().host);
    // The port uses an integer binding because its model field holds a number, not text.
    binder.bindInteger(port, getModel().port);
    binder.bindText(username, getModel().username);
    binder.bindText(password, getModel().password);
    binder.bindText(privateKey, getModel().privateKey);
    binder.bindText(publicKey, getModel().publicKey);
  }

  @Override
  protected void bindConditions(ConditionBinder binder) {
    // Base conditions are bound first, then each required field gets the decoration of its own
    // condition.
    super.bindConditions(binder);
    binder.bindDecoration(scopeComponent, condScopeIsSelected);
    binder.bindDecoration(name, condNameIsEntered);
    binder.bindDecoration(host, condHostIsEntered);
    binder.bindDecoration(port, condPortIsEntered);
    binder.bindDecoration(username, condUsernameIsEntered);
    binder.bindDecoration(password, condPasswordIsEntered);
    // One condition decorates both key boxes, since the rule concerns the pair.
    binder.bindDecoration(condBothKeysProvided, publicKey, privateKey);
    // The scope selector's enablement and tooltip follow a condition built on the whole model,
    // separate from the OK rules.
    binder.bindEnablementAndTooltip(
        scopeComponent, new FieldViewModeCreatingCondition(getModel()));
  }

  @Override
  protected Collection<ICondition> getHeaderConditions() {
    // Returns the shared list, so the header and the OK button check the same rules.
    return okConditions;
  }
}
