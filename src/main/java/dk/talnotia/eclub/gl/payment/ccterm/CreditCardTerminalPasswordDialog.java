/*
 * Builds the password entry form: a masked text field bound to the model's password, an OK button
 * enabled only while that password is not null, and a Cancel button. The same not-null condition
 * drives the header message and the decoration on the field, and OK and Cancel call the
 * controller.
 */
package dk.talnotia.eclub.gl.payment.ccterm;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;

import lombok.extern.slf4j.Slf4j;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

@Slf4j
public final class CreditCardTerminalPasswordDialog extends BaseDialogView<CreditCardTerminalPasswordModel, CreditCardTerminalPasswordController> {

  /**
   * Field initializers run after the super constructor returns, so they rely on the model and
   * controller given to it.
   */
  private final ICondition condPasswordNotNull = new FieldNotNullCondition(getModel().password, getCustomText("condNoPassword"));

  private ClubLeadText txPassword;

  /**
   * Enabled only while the not-null condition holds, so an empty password cannot be confirmed.
   */
  private final ClubLeadAction actionOk = new LambdaClubLeadAction(getGeneralText("_eClub_OK"), getController()::ok)
      .enabledWhen(condPasswordNotNull);

  private final ClubLeadAction actionCancel = new LambdaClubLeadAction(getGeneralText("_eClub_CANCEL"), getController()::cancel);

  public CreditCardTerminalPasswordDialog(final Shell parent, final CreditCardTerminalPasswordController controller) {
    super(parent, controller);
  }

  @Override
  protected void fillMainComposite(final Composite mainComposite) {
    final FormBuilder formBuilder = new FormBuilder(mainComposite);

    // SWT.PASSWORD masks the typed characters.
    txPassword = new ClubLeadText(mainComposite, null, SWT.BORDER | SWT.PASSWORD);
    txPassword.forceFocus();
    formBuilder.addFullRow(getCustomText("lbPassword"), txPassword.getControl());
  }

  @Override
  protected void fillButtonComposite(final ButtonComposite buttonComposite) {
    final ClubLeadButton btOk = buttonComposite.addRight(actionOk);
    buttonComposite.addRight(actionCancel);
    // Makes Enter trigger OK, which still depends on the condition above.
    getShell().setDefaultButton(btOk.getButtonDEPRECATED());
  }

  @Override
  protected Collection<ICondition> getHeaderConditions() {
    return Arrays.asList(condPasswordNotNull);
  }

  @Override
  protected void bindConditions(final ConditionBinder binder) {
    super.bindConditions(binder);

    // txPassword is assigned in fillMainComposite; this would fail with it still null, so the form
    // must be built before conditions are bound.
    binder.bindDecoration(txPassword.getControl(), condPasswordNotNull);
  }

  @Override
  protected void bindModel(final ModelBinder binder) {
    // Keeps the model's password in step with the field, which is what the controller's
    // getPassword returns.
    binder.bindText(txPassword, getModel().password);
  }

}
