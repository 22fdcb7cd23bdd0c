/*
 * Action that opens the capacity editor for a booking. run first asks the booking facade, with a
 * blocking call, for the highest capacity the booking's resources allow. It then passes that limit
 * and the booking to ChangeCapacitiesController before opening it, so the dialog can check the
 * entered class capacity against it. getVisibilityConditions collects conditions for: the booking
 * accepting participations, a fitting calendar mode, an activity type that is not a resource,
 * staff or maintenance booking, and the needed right and role.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.rules.BookingRules;
import com.dorviren.clublead.server.booking.rules.BookingRulesData;
import com.dorviren.clublead.server.booking.rules.IBookingRule;
import com.dorviren.clublead.server.booking.rules.ParticipationsAllowedBookingRule;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.swt.widget.RoleSecurityCondition;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.widgets.Display;

public class ChangeCapacitiesAction extends ClubLeadAction {

	private final BookingViewDTO bookingViewDTO;
	private final BookingCalendarMode mode;
	private final ActivityGroupDTO activityGroup;

	public ChangeCapacitiesAction(BookingViewDTO bookingViewDTO, BookingCalendarMode mode, ActivityGroupDTO activityGroup) {
		this.bookingViewDTO = bookingViewDTO;
		this.mode = mode;
		this.activityGroup = activityGroup;
	}

	@Override
	public void run() {
		BookingFacade facade = FacadeClient.blocking(BookingFacade.class);
		Integer maxResourceCapacity = facade.getMaximumResourceCapacity(bookingViewDTO.getBookingDTO().getBookingKey());
		
		ChangeCapacitiesController controller = new ChangeCapacitiesController(Display.getDefault().getActiveShell());
		controller.initData(bookingViewDTO.getBookingDTO(), maxResourceCapacity);
		controller.open();
	}

	@Override
	public Collection<ICondition> getVisibilityConditions() {
		Collection<ICondition> conditions = new ArrayList<ICondition>();
		CenterInfo center = bookingViewDTO.getBookingDTO().getCenter();

		// only when the booking allows participations
		BookingRulesData actualData = new ClientRoleRespectingBookingRulesData(bookingViewDTO.getBookingDTO());
		// A rule list holding only the participations-allowed rule, checked against booking data
		// that respects the client's roles rather than against the raw DTO.
		BookingRules list = new BookingRules( new IBookingRule[] { new ParticipationsAllowedBookingRule() } );
		conditions.addAll(BookingRuleListConditionFactory.toConditions(list, actualData));
		conditions.add(new BookingModeCondition(bookingViewDTO, mode));

		ActivityType activityType = bookingViewDTO.getBookingDTO().getActivity().getType();
		// The activity type is tested once, when the list is built; a STAFF_BOOKING, for instance,
		// yields a condition that is fixed at false.
		conditions.add(new StaticCondition(activityType != ActivityType.RESOURCE_BOOKING
				&& activityType != ActivityType.STAFF_BOOKING
				&& !activityType.isResourceMaintenance()));

		// Checked at the booking's center, the same one held in center.
		conditions.add(new ActionSecurityCondition(Actions.EDIT_BOOKING_CAPACITY, bookingViewDTO.getBookingDTO().getCenter()));

		// The role check is added only for a non-empty role name.
		if (StringUtils.isNotEmpty(activityGroup.getEditBookingRoleName())) {
			conditions.add(new RoleSecurityCondition(activityGroup.getEditBookingRoleName(), center));
		}

		return conditions;
	}

}
