/*
 * Menu action that opens the change-time dialog for one booking. Its visibility always requires
 * the edit-time security action for the booking's activity type in the booking's center. If the
 * activity group names an edit-booking role, the user must also hold that role.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.booking.BookingActionResolver;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.swt.widget.RoleSecurityCondition;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.widgets.Display;

public class ChangeTimeAction extends ClubLeadAction {

  private final BookingViewDTO bookingViewDTO;
  private final ActivityGroupDTO activityGroupDTO;

  public ChangeTimeAction(BookingViewDTO bookingViewDTO, ActivityGroupDTO activityGroupDTO) {
    this.bookingViewDTO = bookingViewDTO;
    this.activityGroupDTO = activityGroupDTO;
  }

  @Override
  public void run() {
    // Parents the dialog on the currently active shell and loads it with the booking before
    // opening it.
    ChangeTimeController controller = new ChangeTimeController(Display.getDefault().getActiveShell());
    controller.initData(bookingViewDTO.getBookingDTO());
    controller.open();
  }

  @Override
  public Collection<ICondition> getVisibilityConditions() {
    Collection<ICondition> enableConditions = new ArrayList<>();
    BookingDTO booking = bookingViewDTO.getBookingDTO();
    CenterInfo center = booking.getCenter();

    ActionSecurityCondition editBookingAction = new ActionSecurityCondition(BookingActionResolver.getEditBookingTimeAction(booking.getActivity().getType()), center);
    enableConditions.add(editBookingAction);

    // An empty or null role name adds no role check, so the security action alone decides
    // visibility.
    if (StringUtils.isNotEmpty(activityGroupDTO.getEditBookingRoleName())) {
      RoleSecurityCondition editBookingRole = new RoleSecurityCondition(activityGroupDTO.getEditBookingRoleName(), center);
      enableConditions.add(editBookingRole);
    }

    return enableConditions;
  }
}
