/*
 * Filters events for newly created recurring participations by activity type, activity group and
 * specific activities. It also checks that a configuration has an activity-type value.
 * validateConfig reports a missing condition with a localized text. getEventFilter returns a
 * filter that requires a configured, non-empty type list containing the activity's type, then
 * narrows by group and by activity list when those are set.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.actions.ConfigurationValidationResult;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.participation.RecurringParticipationsCreationMessageData;
import com.dorviren.clublead.server.kpi.system.impl.ActivityGroupPropertyType;

import dk.talnotia.eclub.base.props.DefaultPropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.MultipleActivitiesPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class RecurringParticipationsCreationPlugin
		extends BaseEventPlugin<RecurringParticipationsCreationMessageData, Object> {
	private static final Property<List<ActivityType>> ACTIVITY_TYPE = new SimpleProperty("activityType",
			new SelectTypeMultiplePropertyType(Arrays.asList(ActivityType.getAll()), new ActivityType[0]), true);

	private static final Property<Integer> ACTIVITY_GROUP = new SimpleProperty("activityGroup",
			new ActivityGroupPropertyType(true), false);

	private static final Property<List<Integer>> ACTIVITIES = new SimpleProperty("activities",
			new MultipleActivitiesPropertyType(true), false, new DefaultPropertyBindingConfigurator<List<Integer>>() {
				@Override
				public Boolean isDisableOnValue(String id, Object value) {
					// Returns false, never null, for any other property id, and true only for the
					// group id while its value is null.
					return id.equals(ACTIVITY_GROUP.getId()) && value == null;
				}

				@Override
				public boolean inputFromReference(String id) {
					return id.equals(ACTIVITY_GROUP.getId());
				}
			});

	@Override
	public ConfigurationValidationResult validateConfig(CenterInfo center) {
		ConfigurationValidationResult result = new ConfigurationValidationResult();
		// A missing configuration or a null activity-type value adds a missing-condition message;
		// an empty but non-null list is not reported here.
		if (configuration == null || ((List<ActivityType>) configuration.getValue(ACTIVITY_TYPE)) == null) {
			result.addMissingCondition(
					ServerBundleHandleFactory.getCustom(getClass(), center).getText("SelectActivityType"));
		}
		return result;
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		Collection<Property<?>> properties = new ArrayList<Property<?>>();

		properties.add(ACTIVITY_TYPE);
		properties.add(ACTIVITY_GROUP);
		properties.add(ACTIVITIES);

		return properties;
	}

	@Override
	public EventFilter<RecurringParticipationsCreationMessageData, Object> getEventFilter(
			final PropertyConfiguration configuration) {
		return new BaseEventFilter<RecurringParticipationsCreationMessageData, Object>() {
			@Override
			public boolean validateEventData(RecurringParticipationsCreationMessageData data) {

				final List<ActivityType> configurationActivityTypes = configuration.getValue(ACTIVITY_TYPE);
				final Integer configurationActivityGroupKey = configuration.getValue(ACTIVITY_GROUP);
				final List<Integer> configurationActivityKey = configuration.getValue(ACTIVITIES);

				// Match Activity Type
				if (configurationActivityTypes != null && !configurationActivityTypes.isEmpty()) {
					if (configurationActivityTypes.contains(data.getActivity().getType())) {
						// Match Activity Group
						if (configurationActivityGroupKey != null) {
							// Objects.equals treats a null group key on the activity as a mismatch
							// against a configured group.
							if (!Objects.equals(configurationActivityGroupKey,
									data.getActivity().getActivityGroupKey())) {
								return false;
							}
						}

						// Match Activity
						if (configurationActivityKey != null && !configurationActivityKey.isEmpty()) {
							if (!configurationActivityKey.contains(data.getActivity().getKey())) {
								return false;
							}
						}

					} else {
						return false;
					}

				} else {
					return false;
				}
				return true;
			}

		};
	}

}
