/*
 * Menu action that opens the basic-details editor for one booking and decides when it may be
 * enabled. run hands the booking to UpdateBasicsController on the currently active shell.
 * getEnablementConditions builds its conditions fresh on every call from the booking's center and
 * the activity group's edit role.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.swt.widget.RoleSecurityCondition;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.widgets.Display;

public class ChangeBasicsAction extends ClubLeadAction {
   private final BookingViewDTO bookingViewDTO;
   private final ActivityGroupDTO activityGroupDTO;

   public ChangeBasicsAction(BookingViewDTO bookingViewDTO, ActivityGroupDTO activityGroupDTO) {
      this.bookingViewDTO = bookingViewDTO;
      this.activityGroupDTO = activityGroupDTO;
   }

   @Override
   public void run() {
      UpdateBasicsController controller = new UpdateBasicsController(Display.getDefault().getActiveShell(), bookingViewDTO);
      controller.open();
   }

   @Override
   public Collection<ICondition> getEnablementConditions() {
      Collection<ICondition> enableConditions = new ArrayList<ICondition>();

      //check security:
      CenterInfo center = bookingViewDTO.getBookingDTO().getCenter();
      // The three rights are checked against the booking's own center, so the same user can see
      // the action enabled at one center and disabled at another.
      ActionSecurityCondition editBookingBasicAction = new ActionSecurityCondition(Actions.EDIT_BOOKING_BASIC, center);
      ActionSecurityCondition editBookingCommentAction = new ActionSecurityCondition(Actions.EDIT_BOOKING_COMMENT, center);
      ActionSecurityCondition editBookingAdditionalInfoAction = new ActionSecurityCondition(Actions.EDIT_BOOKING_ADDITIONAL_INFO, center);
      // Holding any one of the three rights is enough: they are or-ed into a single condition,
      // unlike the role check below, which is added as a separate entry.
      Condition editBookingAction = Conditions.condition(editBookingBasicAction)
            .or(editBookingCommentAction).or(editBookingAdditionalInfoAction);
      enableConditions.add(editBookingAction);

      // A null or empty role name on the activity group adds no role check at all.
      if (StringUtils.isNotEmpty(activityGroupDTO.getEditBookingRoleName())) {
         RoleSecurityCondition editBookingRole = new RoleSecurityCondition(activityGroupDTO.getEditBookingRoleName(), center);
         enableConditions.add(editBookingRole);
      }

      return enableConditions;
   }

}
