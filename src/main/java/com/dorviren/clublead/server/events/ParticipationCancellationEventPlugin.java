/*
 * Lets a configured rule react to participation cancellations by filtering on cancellation reason,
 * activity type, one activity group and specific activities. getProperties exposes the four
 * configurable properties. getEventFilter captures a configuration in a filter: preValidation
 * checks the reason first, then validateEventData checks the booked activity against the type,
 * activity and group settings in that order.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.kpi.system.impl.ActivityGroupPropertyType;
import com.dorviren.clublead.server.kpi.system.impl.ParticipationCancelationReasonsProperty;

import dk.talnotia.eclub.base.props.DefaultPropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.MultipleActivitiesPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ParticipationCancellationEventPlugin extends BaseEventPlugin<ParticipationCancellationEventData, ParticipationCancelationReason> {

	private static final Property<List<ActivityType>> ACTIVITY_TYPE = new SimpleProperty<List<ActivityType>>("activityType", new SelectTypeMultiplePropertyType<>(Arrays.asList(ActivityType.getAll())), true);
	private static final Property<Integer> ACTIVITY_GROUP = new SimpleProperty<Integer>("activityGroup", new ActivityGroupPropertyType(false), false);
	/**
	 * Binds the activities selector to the activity group: the selector is disabled while the
	 * group value is null and takes its input from the group. For any other id, isDisableOnValue
	 * returns null and gives no decision.
	 */
	private static final Property<List<Integer>> ACTIVITIES = new SimpleProperty<List<Integer>>("activities", new MultipleActivitiesPropertyType(true), false, new DefaultPropertyBindingConfigurator<List<Integer>>(){
		@Override
		public Boolean isDisableOnValue(String id, Object value) {
			if (id.equals(ACTIVITY_GROUP.getId())) {
				return value == null;
			}
			return null;
		}

		@Override
		public boolean inputFromReference(String id) {
			return id.equals(ACTIVITY_GROUP.getId());
		}
	});

	private static final ParticipationCancelationReasonsProperty PARTICIPATION_CANCELATION_REASONS = new ParticipationCancelationReasonsProperty();

	@Override
	public EventFilter<ParticipationCancellationEventData, ParticipationCancelationReason> getEventFilter(final PropertyConfiguration configuration) {
		return new BaseEventFilter<ParticipationCancellationEventData, ParticipationCancelationReason>() {

			@Override
			public boolean preValidation(ParticipationCancelationReason arg) {
				// An empty reasons array accepts every reason. Otherwise the reason must be one of
				// the configured values.
				return configuration.getValue(PARTICIPATION_CANCELATION_REASONS).length == 0 || Arrays.asList(configuration.getValue(PARTICIPATION_CANCELATION_REASONS)).contains(arg);
			}

			@Override
			public boolean validateEventData(ParticipationCancellationEventData data) {
				// An empty type list matches every activity type.
				if (!configuration.getValue(ACTIVITY_TYPE).isEmpty() && !configuration.getValue(ACTIVITY_TYPE).contains(data.getBookingDTO().getActivity().getType())) {
					return false;
				}

				// -1 in the activities list works as "all activities" and falls through to the
				// group check. Without -1, membership alone decides and the group check is
				// skipped. For example, activities [5, 7] with activity key 7 return true even
				// when the group differs.
				if (configuration.getValue(ACTIVITIES) != null) {
					if (!configuration.getValue(ACTIVITIES).contains(-1)) {
						if (!configuration.getValue(ACTIVITIES).contains(data.getBookingDTO().getActivity().getKey())) {
							return false;
						}
						return true;
					}
				}

				// The group is compared with Integer.equals against the activity's group key.
				if (configuration.getValue(ACTIVITY_GROUP) != null && !configuration.getValue(ACTIVITY_GROUP).equals(data.getBookingDTO().getActivity().getActivityGroupKey())) {
					return false;
				}

				return true;
			}

		};
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		Collection<Property<?>> properties = new ArrayList<Property<?>>();
		properties.add(ACTIVITY_TYPE);
		properties.add(ACTIVITY_GROUP);
		properties.add(ACTIVITIES);
		properties.add(PARTICIPATION_CANCELATION_REASONS);
		return properties;
	}
}
