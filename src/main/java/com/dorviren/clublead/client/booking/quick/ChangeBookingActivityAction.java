/*
 * Action that lets the user move a booking to another activity. run shows
 * ChangeBookingActivityController on the shell given at construction and, once open returns, sends
 * the chosen activity key to the booking facade. getVisibilityConditions gathers the
 * change-activity booking rules, a rights check, an optional role check and a center system
 * property into one list. All three constructor arguments are required and are rejected at once if
 * null.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.booking.activity.ChangeBookingActivityController;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.exceptions.BookingException;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.rules.BookingRuleFactory;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.widget.RoleSecurityCondition;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.widgets.Shell;

public class ChangeBookingActivityAction extends ClubLeadAction {

    private final Shell shell;

    private final BookingViewDTO booking;

    private final ActivityGroupDTO activityGroup;

    public ChangeBookingActivityAction(Shell shell, BookingViewDTO booking, ActivityGroupDTO activityGroup) {
        this.shell = Preconditions.checkNotNull(shell);
        this.booking = Preconditions.checkNotNull(booking);
        this.activityGroup = Preconditions.checkNotNull(activityGroup);
    }

    @Override
    public void run() {
        ChangeBookingActivityController controller = new ChangeBookingActivityController(shell, booking.getBookingDTO());
        controller.open();

        // The choice is read only after open returns; an absent key, such as when no activity was
        // picked, sends nothing to the server.
        Optional<ActivityKey> selectedActivityKey = controller.getSelectedActivityKey();
        if(selectedActivityKey.isPresent()) {
            // A BookingException from the server is passed to the shared exception handler; any
            // other exception is not caught here.
            try {
                FacadeClient.blocking(BookingFacade.class).changeBookingActivity(booking.getBookingDTO().getBookingKeyUseMe(), selectedActivityKey.get());
            } catch (BookingException e) {
                SystemExceptionHandler.getSingleton().handle(e);
            }
        }
    }

	@Override
	public Collection<ICondition> getVisibilityConditions() {
		Collection<ICondition> visibilityCondition = new ArrayList<ICondition>();
        // Each change-activity rule becomes its own condition, evaluated against the booking DTO.
        visibilityCondition.addAll(BookingRuleListConditionFactory.toConditions(BookingRuleFactory.getChangeActivityRules(), booking.getBookingDTO()));

		CenterInfo center = booking.getBookingDTO().getCenter();
		visibilityCondition.add(new ActionSecurityCondition(Actions.CHANGE_CLASS_ACTIVITY, center));

		// The role check is added only for a non-empty role name.
		if (StringUtils.isNotEmpty(activityGroup.getEditBookingRoleName())) {
			visibilityCondition.add(new RoleSecurityCondition(activityGroup.getEditBookingRoleName(), center));
		}

		// Visible only while the center's KEEP_BOOKING_ON_ACTIVITY_CHANGE property holds the value
		// true.
		visibilityCondition.add(new SystemPropertyValueCondition<Boolean>(
				SystemPropertyKey.KEEP_BOOKING_ON_ACTIVITY_CHANGE, 
				center, 
				StringUtils.EMPTY, true));

		return visibilityCondition;
	}
}
