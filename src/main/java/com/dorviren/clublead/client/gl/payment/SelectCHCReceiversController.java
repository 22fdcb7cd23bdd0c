/*
 * A controller for a dialog that picks receiver creditors for a clearing house creditor. It copies
 * state from the parent creditor model into its own model, lets the dialog's checkbox table edit
 * the selection, and on OK writes the selection back to the parent unless the dialog is in view
 * mode.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public class SelectCHCReceiversController extends BaseDialogController<SelectCHCReceiversModel>
{

  private final SelectCHCReceiversDialog dialog;

  ClearingHouseCreditorModel parentModel;

  SelectCHCReceiversController(Shell parent, ClearingHouseCreditorModel parentModel, ViewMode viewMode)
  {
    // The model must exist before the dialog is built, because the dialog's field initialisers
    // read it.
    super(new SelectCHCReceiversModel());

    dialog = new SelectCHCReceiversDialog(parent, this);

    // Copy value
    getModel().viewModeNew.set(viewMode);
    getModel().scope.set(parentModel.scope.get());

    // A null parent collection is treated as empty, so the loop below and the table binding always
    // get a collection.
    Collection<ClearingHouseCreditorDTO> parentOtherCreditors =
        parentModel.otherCreditors.isNull() ? new ArrayList<ClearingHouseCreditorDTO>()
            : parentModel.otherCreditors.get();
    Collection<ClearingHouseCreditorDTO> parentSelectedReceivers =
        parentModel.selectedReceiverCreditors.isNull() ? new ArrayList<ClearingHouseCreditorDTO>()
            : parentModel.selectedReceiverCreditors.get();

    getModel().selectedReceivers.set(parentSelectedReceivers);
    Collection<ClearingHouseCreditorDTO> otherCreditors = new ArrayList<>(parentOtherCreditors.size());
    for (ClearingHouseCreditorDTO creditor : parentOtherCreditors)
    {
      // Cannot create 'self-loop'
      if (!creditor.getKey().equals(parentModel.key.get()))
      {
        otherCreditors.add(creditor);
      }
    }
    getModel().otherCreditors.set(otherCreditors);

    this.parentModel = parentModel;

    // Called last, after every model field and the parent reference are set.
    initController();
  }

  @Override
  public SelectCHCReceiversDialog getDialog()
  {
    return dialog;
  }

  protected Point getSizeHint()
  {
    return new Point(450, 350);
  }

  /**
   * Copies the selected settings back to the parent model!
   */
  public void ok()
  {
    // In view mode nothing was editable, so closing without writing back leaves the parent
    // unchanged.
    if ( getModel().viewModeNew.get() == ViewMode.VIEW )
    {
      // Skip the field copy-back
      close();
    }
    else
    {
      parentModel.selectedReceiverCreditors.set(getModel().selectedReceivers.get());
      close();
    }
  }

  @Override
  public boolean cancel()
  {
    // Closes without touching the parent model, which discards any checkbox changes.
    close();
    return true;
  }

}
