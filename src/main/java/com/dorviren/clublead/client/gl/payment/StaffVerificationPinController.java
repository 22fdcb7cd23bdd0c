/*
 * Drives a four-character staff PIN pad that identifies the employee a sale is made for. The view
 * forwards each key press here, the controller updates the shared StaffVerificationPinModel, and
 * the view then reads dots, error text and button states back through the query methods. On Enter
 * a complete PIN is looked up through EmployeeFacade for the current center. A match is stored in
 * the model and closes the dialog, while a miss counts against a limit that is read from system
 * properties when the controller is built.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.FacadeClient;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.EmployeeFacade;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

public class StaffVerificationPinController extends BaseDialogController<StaffVerificationPinModel> {
  
  private final static BundleHandle BUNDLE = ClientBundleHandleFactory.getCustom(StaffVerificationPinView.class);
  
  private final StaffVerificationPinView dialog;
  
  public StaffVerificationPinController(Shell parent) {
    super(new StaffVerificationPinModel());
    // The attempt limit is set on the model before the view is created, so it is in place before
    // the view can query the controller.
    configureMaximumSalesPinAttempts();
    dialog = new StaffVerificationPinView(parent, this);
    initController();
  }
  
  /**
   * Reads the limit from two center-level system properties, and a null attempt count is treated
   * as zero. With a limit of zero, the first wrong PIN already meets the limit in onEnterPressed
   * and ends the dialog.
   */
  private void configureMaximumSalesPinAttempts() {
    // Without selling on behalf of others, no PIN attempts are allowed
    Boolean allowSellOnBehalfOfOthers = DataCache.getSystemPropertyValue(SystemPropertyKey.ALLOW_SELLING_ON_BEHALF_OF_OTHERS, DataCache.getCenter());
    if (!Boolean.TRUE.equals(allowSellOnBehalfOfOthers)) {
      getModel().setMaximumSalesPinAttempts(0);
      return;
    }

    Integer maximumSalesPinAttempts = DataCache.getSystemPropertyValue(SystemPropertyKey.REQUEST_SALES_PIN_TO_COMPLETE_SALES, DataCache.getCenter());
    getModel().setMaximumSalesPinAttempts(maximumSalesPinAttempts == null ? 0 : maximumSalesPinAttempts);
  }
  
  public void onDigitPressed(String value) {
    getModel().appendDigit(value);
  }
  
  public void onBackspacePressed() {
    getModel().backspace();
  }
  
  public boolean canEnter() {
    return getModel().isSalesPinComplete();
  }
  
  public boolean hasSalesPin() {
    return !getModel().getSalesPin().isEmpty();
  }
  
  public boolean isSalesPinAttemptsExhausted() {
    return getModel().isAttemptsSalesPinExhausted();
  }
  
  public EmployeeDTO getVerifiedEmployee() {
    return getModel().getEmployeeDTO();
  }
  
  /**
   * An incomplete PIN is ignored, so Enter does nothing until four characters are typed. The
   * facade lookup blocks until the server answers.
   */
  public void onEnterPressed() {
    if (!getModel().isSalesPinComplete()) {
      return;
    }
    
    EmployeeDTO employeeDTO = FacadeClient
      .blocking(EmployeeFacade.class)
      .getEmployeeDTO(DataCache.getCenter().getId(), getModel().getSalesPin());
    
    if (employeeDTO != null) {
      getModel().setEmployeeDTO(employeeDTO);
      close();
      return;
    }
    
    getModel().incrementFailedSalesPinAttempts();
    
    // Example with a limit of 3: the first and second misses leave 2 and then 1 attempts and only
    // clear the PIN. The third miss gives 3 >= 3, marks the model exhausted, shows the error
    // dialog and closes.
    if (getModel().getFailedSalesPinAttempts() >= getModel().getMaximumSalesPinAttempts()) {
      getModel().setAttemptsSalesPinExhausted(true);
      MessageDialog.openError(
          dialog.getShell(),
          BUNDLE.getText("errorTitle"),
          BUNDLE.getText("cancelMessage", getModel().getMaximumSalesPinAttempts()));
      close();
      return;
    }
    
    // Clearing the entry lets the user type a fresh PIN while the failure count is kept.
    getModel().clearSalesPin();
  }
  
  /**
   * Returns empty text before the first miss and after exhaustion, because the dialog is closing
   * in the second case. Otherwise the bundle message receives the number of attempts left.
   */
  public String getErrorMessage() {
    if (getModel().isAttemptsSalesPinExhausted()) {
      return "";
    }
    
    if (getModel().getFailedSalesPinAttempts() == 0) {
      return "";
    }
    return BUNDLE.getText("errorMessage", getModel().getSalesPinAttemptsLeft());
  }
  
  /**
   * Builds one symbol per PIN position, filled for entered characters and hollow for the rest,
   * separated by two spaces. For example, two entered characters give "●  ●  ○  ○".
   */
  public String getDots() {
    StringBuilder dots = new StringBuilder();
    for (int i = 0; i < getModel().getPinLength(); i++) {
      dots.append(i < getModel().getSalesPin().length() ? "\u25CF" : "\u25CB");
      if (i < getModel().getPinLength() - 1) {
        dots.append("  ");
      }
    }
    return dots.toString();
  }
  
  public boolean isEmployeeFound() {
    return getModel().getEmployeeDTO() != null;
  }
  
  @Override
  public StaffVerificationPinView getDialog() {
    return dialog;
  }
  
  /**
   * Cancel is permitted, so the user can leave without a match, and the model's employee then
   * stays null.
   */
  @Override
  protected DialogCancelStatus getCancelStatus() {
    return DialogCancelStatus.ALLOWED;
  }
}
