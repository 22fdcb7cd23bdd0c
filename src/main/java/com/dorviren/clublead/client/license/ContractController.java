/*
 * Drives the contract list dialog. The constructor loads the given contracts into a ContractModel,
 * resets the model status, builds the ContractDialog and then calls initController, so the dialog
 * starts from a filled model. Add and Edit each open a ContractEntityController. After it returns
 * without being cancelled, the entered values go to the LicenseFacade and the whole list is
 * fetched again and pushed into the model. Each facade call takes a facade from FacadeFactory and
 * releases it in finally. An EJBException is handed to the system exception handler instead of
 * propagating.
 */
package com.dorviren.clublead.client.license;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ModelStatus;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.license.ContractDTO;
import com.dorviren.clublead.server.license.CreateContractDTO;
import com.dorviren.clublead.server.license.LicenseFacade;
import com.dorviren.clublead.server.license.UpdateContractDTO;

import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public class ContractController extends BaseDialogController<ContractModel> {

  private final ContractDialog dialog;

  public ContractController(Shell parentShell, List<ContractDTO> contracts) {
    super(new ContractModel());
    getModel().init(contracts);
    // Resetting after init keeps the initial load from counting as a change, so isContactsChanged
    // starts out false.
    resetModelStatus();
    this.dialog = new ContractDialog(parentShell, this);
    initController();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ContractDialog getDialog() {
    return this.dialog;
  }

  protected Point getSizeHint() {
    return new Point(400, 500);
  }

  // //////////////////////////////////////////////////////////////////
  // Actions
  // //////////////////////////////////////////////////////////////////

  /** Close action. */
  public final void actionClose() {
    close();
  }

  public void actionEdit() {
    ContractEntityController contractEntityController = new ContractEntityController(this.dialog.getShell(),
        this.getModel().selectedContract.get(), ViewMode.EDIT);
    contractEntityController.open();

    // When the entity dialog was cancelled, nothing is sent and the list is not reloaded.
    if (!contractEntityController.wasCancelled()) {
      ContractDTO contractDTO = contractEntityController.getContractDTO();
      updateContract(contractDTO);
      updateContracts();
    }

  }

  public void actionRemove() {
    // not implemented
  }

  public void actionAdd() {
    ContractEntityController contractEntityController = new ContractEntityController(this.dialog.getShell(),
        this.getModel().selectedContract.get(), ViewMode.CREATE);
    contractEntityController.open();

    if (!contractEntityController.wasCancelled()) {
      ContractDTO contractDTO = contractEntityController.getContractDTO();
      createContract(contractDTO);
      updateContracts();
    }
  }

  private void createContract(ContractDTO contractDTO) {
    LicenseFacade f = FacadeFactory.getFacade(LicenseFacade.class);
    try {
      // Only name and description are sent when creating; the id from the entity dialog is not
      // used.
      f.createContract((new CreateContractDTO(contractDTO.getName(), contractDTO.getDescription())));
    } catch (EJBException e) {
      SystemExceptionHandler.getSingleton().handle(e);
      return;
    } finally {
      FacadeFactory.releaseFacade(f);
    }
  }

  private void updateContract(ContractDTO contractDTO) {
    LicenseFacade f = FacadeFactory.getFacade(LicenseFacade.class);
    try {
      f.updateContract(new UpdateContractDTO(contractDTO.getId(), contractDTO.getName(), contractDTO.getDescription()));
    } catch (EJBException e) {
      SystemExceptionHandler.getSingleton().handle(e);
      return;
    } finally {
      FacadeFactory.releaseFacade(f);
    }
  }

  private void updateContracts() {
    this.getModel().setContracts(getContracts());
  }

  private List<ContractDTO> getContracts() {
    LicenseFacade f = FacadeFactory.getFacade(LicenseFacade.class);
    try {
      // The facade is released in finally even though the return happens inside try.
      return f.getContacts();
    } catch (EJBException e) {
      SystemExceptionHandler.getSingleton().handle(e);
      // On failure the error is reported and null is returned, and updateContracts passes that
      // value to setContracts.
      return null;
    } finally {
      FacadeFactory.releaseFacade(f);
    }
  }

  /**
   * Reports whether the model status is CHANGED relative to the reset done in the constructor.
   */
  public boolean isContactsChanged() {
    return getModelStatus() == ModelStatus.CHANGED;
  }
}
