/*
 * Filters staff no-show notification events by activity group. Each check reads the configured
 * multi-select of group keys and compares it with the group key of the booked activity. An empty
 * selection lets every event through.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.staff.StaffNotificationForNotShownParticipationsEventData;

import dk.talnotia.eclub.base.props.ActivityGroupMultiProperty;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class StaffNoShowNotificationEventPlugin
		extends
		BaseEventPlugin<StaffNotificationForNotShownParticipationsEventData, Object> {

	private ActivityGroupMultiProperty ACTIVITY_GROUP_PROPERTY = new ActivityGroupMultiProperty();

	@Override
	public EventFilter<StaffNotificationForNotShownParticipationsEventData, Object> getEventFilter(
			final PropertyConfiguration configuration) {

		return new BaseEventFilter<StaffNotificationForNotShownParticipationsEventData, Object>() {

			@Override
			public boolean validateEventData(
					StaffNotificationForNotShownParticipationsEventData eventData) {

				// The configuration is captured from getEventFilter, so each filter instance
				// checks against the settings it was built with.
				List<Integer> activityGroupKeysFromConfiguration = configuration
						.getValue(ACTIVITY_GROUP_PROPERTY);

				// The event must carry a booking whose activity is set, since both are
				// dereferenced here.
				BookingDTO booking = eventData.getBooking();
				SimpleActivityDTO activity = booking.getActivity();
				Integer activityGroupKeyFromBooking = activity
						.getActivityGroupKey();

				// For example, configured keys [3, 7] pass a booking in group 7 and reject one in
				// group 5, while an empty list passes both.
				return activityGroupKeysFromConfiguration.isEmpty()
						|| activityGroupKeysFromConfiguration
								.contains(activityGroupKeyFromBooking);
			}
		};
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Collections.singleton(ACTIVITY_GROUP_PROPERTY);
	}

}
