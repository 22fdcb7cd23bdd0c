/*
 * Opens the booking details dialog from an action. The constructor stores the booking view,
 * activity group and calendar mode, and run hands them to a new ViewDetailsController, parented on
 * the active shell of the current display, and opens it.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;

import org.eclipse.swt.widgets.Display;

public class ViewDetailsAction extends ClubLeadAction {

  private final BookingViewDTO bookingViewDTO;
  private final ActivityGroupDTO activityGroupDTO;
  private final BookingCalendarMode calendarMode;

  public ViewDetailsAction(BookingViewDTO bookingViewDTO, ActivityGroupDTO activityGroupDTO,
      BookingCalendarMode calendarMode) {
    this.bookingViewDTO = bookingViewDTO;
    this.activityGroupDTO = activityGroupDTO;
    this.calendarMode = calendarMode;
  }

  @Override
  public void run() {
    // Display.getCurrent() returns a display only on the UI thread, so run must be called there.
    ViewDetailsController controller =
        new ViewDetailsController(Display.getCurrent().getActiveShell(), calendarMode, bookingViewDTO,
            activityGroupDTO);
    controller.open();
  }

}
