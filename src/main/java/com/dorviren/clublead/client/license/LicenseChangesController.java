/*
 * Opens a detail view for one license change log record. The constructor builds the dialog first,
 * then resolves an employee label, loads the header, entries and that label into the model, and
 * resets the status so the load does not count as a change. Only then does it call initController.
 */
package com.dorviren.clublead.client.license;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.license.LicenseChangeLogHistoryDetailsDTO;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public class LicenseChangesController extends BaseDialogController<LicenseChangesModel> {

  private final LicenseChangesDialog dialog;

  public LicenseChangesController(Shell parentShell,
      LicenseChangeLogHistoryDetailsDTO licenseChangeLogHistoryDetailsDTO) {
    super(new LicenseChangesModel());
    this.dialog = new LicenseChangesDialog(parentShell, this);

    String employee = this.resolveEmployee(licenseChangeLogHistoryDetailsDTO);
    getModel().init(
        licenseChangeLogHistoryDetailsDTO.getHeader(), 
        licenseChangeLogHistoryDetailsDTO.getEntries(), 
        employee);
    resetModelStatus();

    initController();
  }

  /**
   * With an employee key this gives the header's employee name followed by the key's employee
   * login name in parentheses; without a key it looks up the general text _eClub_ANONYMOUS
   * instead.
   */
  private String resolveEmployee(LicenseChangeLogHistoryDetailsDTO licenseChangeLogHistoryDetailsDTO) {
    String employee;
    if (licenseChangeLogHistoryDetailsDTO.getHeader().getEmployeeKey() != null) {
      employee = licenseChangeLogHistoryDetailsDTO.getHeader().getEmployeeName() + " ("
          + licenseChangeLogHistoryDetailsDTO.getHeader().getEmployeeKey().toLoginName(LoginNameType.EMPLOYEE)
          + ")";
    } else {
      employee = getGeneralText("_eClub_ANONYMOUS");
    }
    return employee;
  }

  private String getGeneralText(String bundleKey) {
    return ClientBundleHandleFactory.getGeneral().getText(bundleKey);
  }

  @Override
  public LicenseChangesDialog getDialog() {
    return this.dialog;
  }

  protected Point getSizeHint() {
    return new Point(800, 700);
  }
}
