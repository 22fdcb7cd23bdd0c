/*
 * Offers cancellation of one booking, with the booking's name in its label, and opens the cancel
 * dialog when run. Enablement starts from the server-defined booking cancel rules and adds: the
 * cancel permission at the booking's center, a ban on cancelling courses outside planning mode,
 * the calendar mode check, a block on mandatory preparation slots, a check on participants who
 * have already showed up when a participation list is given, and a role check when the activity
 * group names one.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.rules.BookingRuleFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.swt.widget.RoleSecurityCondition;

import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class BookingCancelAction extends ClubLeadAction {

	private final BookingViewDTO booking;

	private final ActivityGroupDTO activityGroup;

	private final List<ParticipationDTO> participations;

	private final BookingCalendarMode mode;

	/**
	 * Initializes a new instance of the {@link BookingCancelAction} class.
	 */
	public BookingCancelAction(BookingViewDTO booking, ActivityGroupDTO activityGroup,
			List<ParticipationDTO> participations, BookingCalendarMode mode) {
		// The superclass gets an empty text, which is replaced straight away by the localized
		// "text" entry filled with the booking name.
		super("");
		setText(getCustomText("text", new Object[] { booking.getBookingDTO().getName() }));
		this.booking = booking;
		this.activityGroup = activityGroup;
		this.participations = participations;
		this.mode = mode;
	}

	@Override
	public void run() {
		BookingCancelController controller = new BookingCancelController(Main.getInstance().getMainWindow().getShell());
		// init must run before open so the dialog opens already filled from this booking.
		controller.init(booking);
		controller.open();
	}

	@Override
	public Collection<ICondition> getEnablementConditions() {
		// Conditions are added to this collection below, so it must be one that accepts additions.
		Collection<ICondition> conditions = BookingRuleListConditionFactory
				.toConditions(BookingRuleFactory.getBookingCancelRules(), booking.getBookingDTO());
		CenterInfo center = booking.getBookingDTO().getCenter();
		// Staff bookings need their own cancel permission; all other activity types use the
		// general one.
		Actions requiredActionForCancel =
				booking.getBookingDTO().getActivity().getType().isStaffBooking() ? Actions.CANCEL_STAFF_BOOKING
						: Actions.CANCEL_BOOKING;

		conditions.add(new ActionSecurityCondition(requiredActionForCancel, center));
		// Passes in planning mode, and in any mode for non-courses, so a course can be cancelled
		// only from the planning calendar.
		conditions.add(Conditions
				.condition(getCustomText("condCanOnlyCancelCourseInPlanning", new Object[0]),
						() -> (mode == BookingCalendarMode.PLANNING || !booking.getBookingDTO().getActivity().isCourse())));
		conditions.add(new BookingModeCondition(booking, mode));

		conditions.add(
				Conditions.condition(getCustomText("condCancelResourceMaintenanceBooking", new Object[0]),
						() -> !booking.getBookingDTO().isMandatoryPreparationSlot()));

		// Without a participation list the show-up check is skipped entirely.
		if (participations != null) {
			conditions.add(ParticipationIsShowedUpCondition.getMultipleParticipationIsShowedUpCondition(
					participations, center, getCustomText("participationAlreadyShowedUp", new Object[0])));
		}

		// Both null and empty role names skip the role check.
		if (StringUtils.isNotEmpty(activityGroup.getCancelBookingRoleName())) {
			conditions.add(new RoleSecurityCondition(activityGroup.getCancelBookingRoleName(), center));
		}
		return conditions;
	}
}
