/*
 * Controls the dialog for creating or editing one contract. In EDIT mode the constructor copies
 * id, name and description from the given ContractDTO into the model before it resets the status
 * and builds the dialog. In other modes the contract argument is not read and may be null. Save
 * resets the status and closes, Cancel cancels, and the caller reads the result through
 * getContractDTO after open returns.
 */
package com.dorviren.clublead.client.license;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.license.ContractDTO;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public class ContractEntityController extends BaseDialogController<ContractEntityModel> {

  private final ContractEntityDialog dialog;

  public ContractEntityController(Shell parentShell, ContractDTO contract, ViewMode viewMode) {
    super(new ContractEntityModel(viewMode));
    if (viewMode == ViewMode.EDIT) {
      getModel().id.set(contract.getId());
      getModel().name.set(contract.getName());
      getModel().description.set(contract.getDescription());
    }

    resetModelStatus();
    this.dialog = new ContractEntityDialog(parentShell, this);
    initController();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ContractEntityDialog getDialog() {
    return this.dialog;
  }

  protected Point getSizeHint() {
    return new Point(400, 300);
  }

  // //////////////////////////////////////////////////////////////////
  // Actions
  // //////////////////////////////////////////////////////////////////

  /** Save action. */
  public final void actionSave() {
    resetModelStatus();
    close();
  }

  /**
   * Builds a new DTO from the current field values; in CREATE mode the id was never set.
   */
  public ContractDTO getContractDTO() {

    return new ContractDTO(getModel().id.get(), getModel().name.get(), getModel().description.get());
  }

  /** Cancel action. */
  public final void actionCancel() {
    cancel();
  }
}
