/*
 * Filters recurring-participation cancellation events by cancellation reason, activity type,
 * activity group and specific activities. preValidation checks the reason first. validateEventData
 * then tests the first booking's activity against the type, against the explicit activities and,
 * only when no explicit activity list applies, against the group. The activities property takes
 * its input from the group property and is disabled while no group is chosen.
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

public class RecurringParticipationsCancellationEventPlugin
		extends BaseEventPlugin<RecurringParticipationsCancellationEventData, ParticipationCancelationReason> {

	private static final Property<List<ActivityType>> ACTIVITY_TYPE = new SimpleProperty("activityType",
			new SelectTypeMultiplePropertyType(Arrays.asList(ActivityType.getAll()), new ActivityType[0]), true);

	private static final Property<Integer> ACTIVITY_GROUP = new SimpleProperty("activityGroup",
			new ActivityGroupPropertyType(false), false);

	private static final Property<List<Integer>> ACTIVITIES = new SimpleProperty("activities",
			new MultipleActivitiesPropertyType(true), false, new DefaultPropertyBindingConfigurator<List<Integer>>() {
				@Override
				public Boolean isDisableOnValue(String id, Object value) {
					// Returns null rather than false for any other property id; for the group id,
					// activities are disabled while the group value is null.
					return id.equals(ACTIVITY_GROUP.getId()) ? value == null : null;
				}

				@Override
				public boolean inputFromReference(String id) {
					return id.equals(ACTIVITY_GROUP.getId());
				}
			});

	private static final ParticipationCancelationReasonsProperty PARTICIPATION_CANCELATION_REASONS = new ParticipationCancelationReasonsProperty();

	@Override
	public EventFilter<RecurringParticipationsCancellationEventData, ParticipationCancelationReason> getEventFilter(
			final PropertyConfiguration configuration) {
		return new BaseEventFilter<RecurringParticipationsCancellationEventData, ParticipationCancelationReason>() {
			@Override
			public boolean preValidation(ParticipationCancelationReason reason) {
				// An empty reason array accepts every reason; otherwise the event's reason must be
				// one of the configured reasons.
				return configuration.getValue(PARTICIPATION_CANCELATION_REASONS)
						.length == 0
						|| Arrays.asList(configuration
								.getValue(PARTICIPATION_CANCELATION_REASONS)).contains(reason);
			}

			@Override
			public boolean validateEventData(RecurringParticipationsCancellationEventData data) {
				// An empty activity-type list accepts every type.
				if (!configuration.getValue(ACTIVITY_TYPE).isEmpty()
						&& !configuration.getValue(ACTIVITY_TYPE)
								.contains(data.getActivity().getType())) {
					return false;
				}
				// An explicit activity list without -1 must contain the activity's key. A null
				// list, or a list that contains -1, skips this check.
				if (configuration.getValue(ACTIVITIES) != null
						&& !configuration.getValue(ACTIVITIES).contains(-1)
						&& !((List) configuration.getValue(ACTIVITIES)).contains(data.getActivity().getKey())) {
					return false;
				}
				// The group is checked only when activities are null or contain -1. For example,
				// group 5 with activities [12] accepts an activity with key 12 that sits in group
				// 7.
				if (configuration.getValue(ACTIVITIES) == null
						|| configuration.getValue(ACTIVITIES).contains(-1)) {
					if (configuration.getValue(ACTIVITY_GROUP) != null && !configuration
							.getValue(ACTIVITY_GROUP).equals(data.getActivity().getActivityGroupKey())) {
						return false;
					}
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
