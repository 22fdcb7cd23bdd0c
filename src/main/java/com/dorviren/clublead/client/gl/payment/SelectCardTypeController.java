/*
 * A controller for a dialog that asks the user to pick one payment card type. It fills the model
 * with every card type before the dialog draws its buttons. Afterwards, callers read the chosen
 * type back from the model.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.SimpleDialogController;
import com.dorviren.clublead.client.base.SimpleDialogView;
import com.dorviren.clublead.server.gl.cr.PaymentCardType;

import java.util.Arrays;

import org.eclipse.swt.widgets.Shell;

public class SelectCardTypeController extends SimpleDialogController<SelectCardTypeModel>
{
  private final SelectCardTypeDialog dialog;

  public SelectCardTypeController(Shell parent)
  {
    super(new SelectCardTypeModel());
    dialog = new SelectCardTypeDialog(parent, this);

    // This must run before the dialog fills its composite, which creates one button per entry in
    // this list.
    getModel().cardTypes.set(Arrays.asList(PaymentCardType.values()));

    initController();
  }

  @Override
  public SimpleDialogView getDialog()
  {
    return dialog;
  }

  /**
   * Returns whatever a card-type button stored. The controller itself never sets this value.
   */
  public PaymentCardType getSelectedCardType()
  {
    return getModel().selectedCardType.get();
  }
}
