/*
 * Configures rules for participation creation events. The rule requires an activity type, can
 * narrow by activity group and activities, and exposes the participation's start date and time as
 * event properties. validateConfig reports a missing activity type for the center. The filter from
 * getEventFilter matches the created participation's activity, and getEventProperties computes the
 * date and time values under the names declared by getEventProperties on the plugin.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.actions.ConfigurationValidationResult;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.participation.ParticipationCreationMessageData;
import com.dorviren.clublead.server.kpi.system.impl.ActivityGroupPropertyType;

import dk.talnotia.eclub.base.props.DatePropertyType;
import dk.talnotia.eclub.base.props.DefaultPropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.MultipleActivitiesPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.TimePropertyType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ParticipationCreationPlugin extends BaseEventPlugin<ParticipationCreationMessageData, Object> {

	/**
	 * The same names are used to declare the event properties and as the keys of the value map, so
	 * the two must stay in step.
	 */
	private static final String PARTICIPATION_DATE = "participationDate";
	private static final String PARTICIPATION_TIME = "participationTime";
	
	private static final Property<List<ActivityType>> ACTIVITY_TYPE = new SimpleProperty<List<ActivityType>>("activityType", new SelectTypeMultiplePropertyType<>(Arrays.asList(ActivityType.getAll())), true);
	private static final Property<Integer> ACTIVITY_GROUP = new SimpleProperty<Integer>("activityGroup", new ActivityGroupPropertyType(true), false);
	private static final Property<List<Integer>> ACTIVITIES = new SimpleProperty<List<Integer>>("activities", new MultipleActivitiesPropertyType(true), false, new DefaultPropertyBindingConfigurator<List<Integer>>(){
		@Override
		public Boolean isDisableOnValue(String id, Object value) {
			return id.equals(ACTIVITY_GROUP.getId()) && value == null;
		}

		@Override
		public boolean inputFromReference(String id) {
			return id.equals(ACTIVITY_GROUP.getId());
		}
	});

	@Override
	public ConfigurationValidationResult validateConfig(CenterInfo center) {
		ConfigurationValidationResult validationResult = new ConfigurationValidationResult();
		if (configuration == null || configuration.getValue(ACTIVITY_TYPE) == null) {
			validationResult.addMissingCondition(ServerBundleHandleFactory.getCustom(getClass(), center).getText("SelectActivityType"));
		}
		return validationResult;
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
	public Collection<? extends Property<?>> getEventProperties() {
		ArrayList<Property<?>> properties = new ArrayList<>();
		// The raw SimpleProperty with a cast PropertyType lets both date and time properties share
		// one untyped list.
		properties.add(new SimpleProperty(PARTICIPATION_DATE, (PropertyType) new DatePropertyType(), false));
		properties.add(new SimpleProperty(PARTICIPATION_TIME, (PropertyType) new TimePropertyType(), false));
		return properties;
	}

	@Override
	public EventFilter<ParticipationCreationMessageData, Object> getEventFilter(final PropertyConfiguration configuration) {
		return new BaseEventFilter<ParticipationCreationMessageData, Object>() {

			@Override
			public boolean validateEventData(ParticipationCreationMessageData data) {
				List<ActivityType> configurationActivityTypes = configuration.getValue(ACTIVITY_TYPE);
				Integer configurationActivityGroupKey = configuration.getValue(ACTIVITY_GROUP);
				List<Integer> configurationActivityKey = configuration.getValue(ACTIVITIES);
				// A null or empty type list rejects every event, so at least one activity type
				// must be selected for anything to match.
				if (configurationActivityTypes == null || configurationActivityTypes.isEmpty() || !configurationActivityTypes.contains(data.getActivity().getType())) {
					return false;
				}
				// Objects.equals also handles an activity with a null group key, which fails to
				// match a configured group.
				if (configurationActivityGroupKey != null && !Objects.equals(configurationActivityGroupKey, data.getActivity().getActivityGroupKey())) {
					return false;
				}

				// A null or empty activities list matches every activity.
				if (configurationActivityKey != null && !configurationActivityKey.isEmpty() && !configurationActivityKey.contains(data.getActivity().getKey())) {
					return false;
				}
				return true;
			}
			
			@Override
			public Map<String, Object> getEventProperties(ParticipationCreationMessageData data) {
				Map<String, Object> eventProperties = new HashMap<String, Object>();
				// Interprets the start time in the participation's center, then splits it into
				// date and time. The map holds only these two keys.
				SimpleDateTime startDateTime = new SimpleDateTime(data.getParticipation().getStartTime(), data.getParticipation().getParticipationId().getCenter());
				eventProperties.put(PARTICIPATION_DATE, startDateTime.getDate());
				eventProperties.put(PARTICIPATION_TIME, startDateTime.getTime());
				return eventProperties;
			}

		};
	}




}
