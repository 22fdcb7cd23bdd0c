/*
 * Builds the SWT view of the change-activity dialog. The main area holds an activity selector
 * built over the model's booking field, and that selector is handed back to the controller so ok
 * can read the choice. OK, the default button, calls the controller's ok and Cancel calls cancel.
 * bindModel binds nothing, because the picked activity lives in the nested selector's model rather
 * than this dialog's model.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class ChangeBookingActivityDialog extends BaseDialogView<ChangeBookingActivityModel, ChangeBookingActivityController> {

 private final static Logger LOG = Logger.getLogger(ChangeBookingActivityDialog.class);

 private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK", new Object[0])) {
  @Override
  public void run() {
   getController().ok();
  }
 };
 private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL", new Object[0])) {
  @Override
  public void run() {
   getController().cancel();
  }
 };

 public ChangeBookingActivityDialog(Shell parent, ChangeBookingActivityController controller) {
  super(parent, controller);
 }

 @Override
 protected void fillMainComposite(Composite mainComposite) {
  // The booking field itself is passed, not its current value, so the selector works from the same
  // model field the controller set.
  SelectActivityController controller = new SelectActivityController(mainComposite, getModel().booking);
  getController().setSelectActivityController(controller);
 }

 @Override
 protected void fillButtonComposite(ButtonComposite buttonComposite) {
  buttonComposite.addRightAsDefault(actionOk);
  buttonComposite.addRight(actionCancel);
 }

 @Override
 protected void bindModel(ModelBinder binder) {
 }
}
