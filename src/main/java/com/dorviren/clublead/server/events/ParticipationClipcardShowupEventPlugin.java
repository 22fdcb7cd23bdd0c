/*
 * Lets a configured rule react to clip-card attendance by filtering on activity type, activity
 * group and specific activities. getProperties exposes the three properties. The filter from
 * getEventFilter checks them in sequence against the participation's activity, logging each
 * rejection at debug level with the participation id.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.kpi.system.impl.ActivityGroupPropertyType;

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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ParticipationClipcardShowupEventPlugin extends BaseEventPlugin<ParticipationClipcardShowupEventData, Void> {

	private static final Logger log = LoggerFactory.getLogger(ParticipationClipcardShowupEventPlugin.class);
	
	private static final Property<List<ActivityType>> ACTIVITY_TYPE = new SimpleProperty<List<ActivityType>>("activityType", new SelectTypeMultiplePropertyType<>(Arrays.asList(ActivityType.getAll())), true);
	private static final Property<Integer> ACTIVITY_GROUP = new SimpleProperty<Integer>("activityGroup", new ActivityGroupPropertyType(true), false);
	private static final Property<List<Integer>> ACTIVITIES = new SimpleProperty<List<Integer>>("activities", new MultipleActivitiesPropertyType(true), false, new DefaultPropertyBindingConfigurator<List<Integer>>() {
		@Override
		public Boolean isDisableOnValue(String id, Object value) {
			// Returns false rather than null for ids other than the group, and disables the
			// activities selector only while the group is null.
			return id.equals(ACTIVITY_GROUP.getId()) && value == null;
		}

		@Override
		public boolean inputFromReference(String id) {
			return id.equals(ACTIVITY_GROUP.getId());
		}
	});

	@Override
	public EventFilter<ParticipationClipcardShowupEventData, Void> getEventFilter(final PropertyConfiguration configuration) {
		return new BaseEventFilter<ParticipationClipcardShowupEventData, Void>() {

			@Override
			public boolean validateEventData(ParticipationClipcardShowupEventData data) {
				// Null data or a missing participation is rejected before any field is
				// dereferenced.
				if (data == null || data.isDataNull()) {
					return false;
				}
				// A null or empty type list places no restriction on the type.
				if (configuration.getValue(ACTIVITY_TYPE) != null && !configuration.getValue(ACTIVITY_TYPE).isEmpty() && !configuration.getValue(ACTIVITY_TYPE).contains(data.getParticipation().getActivity().getType())) {
					log.debug("No valid activity type for this event. ParticipationID: {}", data.getParticipation().getParticipationId());
					return false;
				}

				// A null or empty activities list matches every activity. This filter treats no
				// special value as a wildcard.
				if (configuration.getValue(ACTIVITIES) != null && !configuration.getValue(ACTIVITIES).isEmpty() && !configuration.getValue(ACTIVITIES).contains(data.getParticipation().getActivity().getKey())) {
					log.debug("No valid activity for this event. ParticipationID: {}", data.getParticipation().getParticipationId());
					return false;
				}

				// A null group places no restriction. Otherwise the group must equal the
				// activity's group key.
				if (configuration.getValue(ACTIVITY_GROUP) != null && !configuration.getValue(ACTIVITY_GROUP).equals(data.getParticipation().getActivity().getActivityGroupKey())) {
					log.debug("No valid activity group for this event. ParticipationID: {}", data.getParticipation().getParticipationId());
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
		return properties;
	}

}
