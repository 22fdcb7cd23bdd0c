/*
 * Drives a small dialog that asks for the terminal password and keeps the typed value in its
 * model, where getPassword reads it once the dialog closes.
 */
package dk.talnotia.eclub.gl.payment.ccterm;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;

import lombok.extern.slf4j.Slf4j;

import org.eclipse.swt.widgets.Shell;

@Slf4j
public final class CreditCardTerminalPasswordController extends BaseDialogController<CreditCardTerminalPasswordModel> {

  private final CreditCardTerminalPasswordDialog dialog;

  public CreditCardTerminalPasswordController(final Shell parent) {
    super(new CreditCardTerminalPasswordModel());
    dialog = new CreditCardTerminalPasswordDialog(parent, this);
    // Runs after the dialog is assigned, so setup can reach getDialog.
    initController();
  }

  @Override
  protected DialogCancelStatus getCancelStatus() {
    return DialogCancelStatus.ALLOWED;
  }

  @Override
  public CreditCardTerminalPasswordDialog getDialog() {
    return dialog;
  }

  public void ok() {
    // Only closes; the password stays in the model for getPassword.
    close();
  }

  public String getPassword() {
    return getModel().password.get();
  }


}
