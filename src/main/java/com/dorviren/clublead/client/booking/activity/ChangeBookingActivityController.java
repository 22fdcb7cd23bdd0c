/*
 * Runs a dialog that moves a booking to another activity. The constructor puts the booking into
 * the model and builds the dialog. While filling its main area, the dialog registers a
 * SelectActivityController through setSelectActivityController. ok reads the picked activity from
 * that controller and asks the booking facade to validate the change. Only if validation passes
 * does it store the key and close, and callers read the key afterwards through
 * getSelectedActivityKey.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.exceptions.BookingException;
import com.google.common.base.Optional;

import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ScalingTools;

import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public final class ChangeBookingActivityController extends BaseDialogController<ChangeBookingActivityModel> {

 private final static Logger LOG = Logger.getLogger(ChangeBookingActivityController.class);

 private final ChangeBookingActivityDialog dialog;
 private SelectActivityController selectActivityController;
 private ActivityKey selectedActivityKey;

 public ChangeBookingActivityController(Shell parent, BookingDTO booking) {
  super(new ChangeBookingActivityModel());
  // The booking is set before the dialog is created, because the dialog hands this field to the
  // activity selector it builds.
  getModel().booking.set(booking);

  dialog = new ChangeBookingActivityDialog(parent, this);
  initController();
 }

 @Override
 public ChangeBookingActivityDialog getDialog() {
  return dialog;
 }

 @Override
 protected Point getSizeHint() {
  // The preferred size of 720 by 550 is scaled to the display.
  return new Point(ScalingTools.scalePixel(720), ScalingTools.scalePixel(550));
 }

 public void ok() {
  // This assumes the selector exists and an activity is picked; the key is read before any server
  // call.
  ActivityKey selectedActivityKey = selectActivityController.getModel().selectedSimpleActivity.get().getActivityKey();
  try {
   // A blocking server call. If it throws a BookingException, the handler shows the error, the
   // dialog stays open and no key is stored.
   FacadeClient.blocking(BookingFacade.class).validateChangeBookingActivity(getModel().booking.get().getBookingKeyUseMe(), selectedActivityKey);
   this.selectedActivityKey = selectedActivityKey;
   close();
  } catch (BookingException e) {
   SystemExceptionHandler.getSingleton().handle(e);
  }
 }

 void setSelectActivityController(SelectActivityController selectActivityController) {
  this.selectActivityController = selectActivityController;
 }

 /**
  * Absent if the dialog was cancelled or no validated choice was confirmed.
  */
 public Optional<ActivityKey> getSelectedActivityKey() {
  return Optional.fromNullable(selectedActivityKey);
 }

}
