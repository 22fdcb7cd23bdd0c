/*
 * Lets the user choose the card purchase type and, for offline purchases, an authorization code.
 * The constructor creates the model with STANDARD preselected, then builds the dialog. Callers
 * pass the supported types through init, which the dialog's conditions check. After the dialog
 * closes, callers read the choice through getType and getAuthorizationCode.
 */
package com.dorviren.clublead.client.hardware.credit;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.hardware.device.creditcardterm.PurchaseType;

import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TransactionTypeController extends BaseDialogController<TransactionTypeModel> {

  private static final Logger log = LoggerFactory.getLogger(TransactionTypeController.class);

  private final TransactionTypeDialog dialog;

  public TransactionTypeController(Shell parent) {
    super(new TransactionTypeModel());

    // The default is set before the dialog is built, so the radio binding starts with STANDARD
    // selected and the OK action is enabled.
    getModel().type.set(PurchaseType.STANDARD);

    // set up the dialog
    dialog = new TransactionTypeDialog(parent, this);
    // Called only after the dialog field is assigned, so anything it reaches through getDialog
    // gets the dialog rather than null.
    initController();
  }

  protected Point getSizeHint() {
    // Width is 450 pixels scaled by ScalingTools; SWT.DEFAULT leaves the height to the layout.
    return new Point(ScalingTools.scalePixel(450), SWT.DEFAULT);
  }

  /**
   * A type missing from this list makes its FieldCollectionContainsCondition in the dialog fail,
   * which disables that radio button.
   */
  public void init(List<PurchaseType> supportedTypes) {
    getModel().supportedTypes.set(supportedTypes);
  }

  @Override
  public TransactionTypeDialog getDialog() {
    return dialog;
  }

  /**
   * Reachable only while a type is selected, because the OK action's enablement depends on
   * condTypeSelected.
   */
  public void ok() {
    close();
  }

  public PurchaseType getType() {
    return getModel().type.get();
  }

  public String getAuthorizationCode() {
    return getModel().authorizationCode.get();
  }
}
