/*
 * Action that opens the recurrence editor for a booking. run loads the booking into
 * ChangeRecurrenceController on the active shell and opens it. Enablement hangs on one precomputed
 * condition about the booking's program. Visibility collects role checks from the activity group,
 * the activity's own recurrence flag, the calendar mode and three separate action rights at the
 * booking's center.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.ProgramTypeResolver;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.swt.widget.RoleSecurityCondition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.widgets.Display;

public class ChangeRecurrenceAction extends ClubLeadAction {

	private final BookingViewDTO bookingViewDTO;
	private final ActivityGroupDTO activityGroupDTO;
	private final BookingCalendarMode mode;

	public ChangeRecurrenceAction(BookingViewDTO bookingViewDTO, ActivityGroupDTO activityGroupDTO, BookingCalendarMode mode) {
		this.bookingViewDTO = bookingViewDTO;
		this.activityGroupDTO = activityGroupDTO;
		this.mode = mode;
	}

	@Override
	public void run() {
		ChangeRecurrenceController controller = new ChangeRecurrenceController(Display.getDefault().getActiveShell());
		controller.initData(bookingViewDTO.getBookingDTO());
		controller.open();
	}

	@Override
	public Collection<ICondition> getEnablementConditions() {
		// A booking without a program is passed on as null, and the resolver decides the result
		// for that case too.
		BookingProgramDTO bookingProgram = bookingViewDTO.getBookingDTO().getBookingProgram().orNull();
		return Arrays.asList((ICondition) new StaticCondition( 
						ProgramTypeResolver.getInstance().isPlannedOrNotCampCourse(bookingProgram)
					, getCustomText("condCannotChangeRecurrenceOfActiveCourseOrCamp")));
			
	}

	@Override
	public Collection<ICondition> getVisibilityConditions() {
		Collection<ICondition> conditions = new ArrayList<ICondition>();
		CenterInfo center = bookingViewDTO.getBookingDTO().getCenter();
		
		// Here only a null role name skips the check, whereas the edit role below is skipped for
		// an empty name as well.
		if (activityGroupDTO.getHandleMultipleBookingsRoleName() != null) {
			conditions.add(new RoleSecurityCondition(activityGroupDTO.getHandleMultipleBookingsRoleName(), center));
		}

		if (StringUtils.isNotEmpty(activityGroupDTO.getEditBookingRoleName())) {
			conditions.add(new RoleSecurityCondition(activityGroupDTO.getEditBookingRoleName(), center));
		}

		// The activity's allow-recurrence flag is read once, when the list is built, and carries
		// its own message key.
		conditions.add(new StaticCondition(bookingViewDTO.getBookingDTO().getActivity().isAllowRecurrence(),
				getCustomText("condRecurrenceNotAllowed")));
		
		ActionSecurityCondition actionPermission = new ActionSecurityCondition(Actions.CHANGE_RECURRENCE, center);
		conditions.add(actionPermission);
		conditions.add(new BookingModeCondition(bookingViewDTO, mode));
	
		// The variable is reused, but each condition is added before it is replaced, so all three
		// rights stay in the list as separate entries, not or-ed as in ChangeBasicsAction.
		actionPermission = new ActionSecurityCondition(Actions.EDIT_BOOKING_RECURRENCE, bookingViewDTO.getBookingDTO().getCenter());
		conditions.add(actionPermission);
		
		actionPermission = new ActionSecurityCondition(Actions.EDIT_BOOKING_AFFECT_RECURRING_BOOKINGS, bookingViewDTO.getBookingDTO().getCenter());
		conditions.add(actionPermission);
	
		return conditions;
	}

}
