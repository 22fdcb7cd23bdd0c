/*
 * Plugin for participation state change events, with a filter built from its configuration. The
 * filter lets empty events pass and rejects BOOKED to BOOKED changes. It then applies the activity
 * type and activity restrictions and finally requires the old and new states to be among the
 * configured from and to states. The properties list exposes activity type, group, activities and
 * the two state sets.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.kpi.system.impl.ActivityGroupPropertyType;
import com.dorviren.clublead.server.kpi.system.impl.ParticipationStatesProperty;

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

public class ParticipationStateChangedEventPlugin extends BaseEventPlugin<ParticipationStateChangedEventData, Void> 
{

	private static final Property<List<ActivityType>> ACTIVITY_TYPE = new SimpleProperty<List<ActivityType>>(
			"activityType",
			new SelectTypeMultiplePropertyType<ActivityType>(Arrays.asList(ActivityType.getAll()), new ActivityType[0]), true);
	
	private static final Property<Integer> ACTIVITY_GROUP = new SimpleProperty<Integer>(
			"activityGroup", new ActivityGroupPropertyType(true), false);
	
	/**
	 * Same binding as in the reminder plugin: disabled while no activity group is chosen, with
	 * input taken from the group reference.
	 */
	private static final Property<List<Integer>> ACTIVITIES = new SimpleProperty<List<Integer>>(
			"activities", new MultipleActivitiesPropertyType(true), false, new DefaultPropertyBindingConfigurator<List<Integer>>() {
				@Override
				public Boolean isDisableOnValue( String id, Object value ) {
					return id.equals( ACTIVITY_GROUP.getId() ) && value == null;
				}
				
				@Override
				public boolean inputFromReference( String id ) {
					return id.equals( ACTIVITY_GROUP.getId() );
				}
			} );

	/**
	 * The configured old and new state sets; an event passes only if its old state is in
	 * FROM_STATUS and its new state in TO_STATUS.
	 */
	private static final ParticipationStatesProperty FROM_STATUS 	= new ParticipationStatesProperty( "ParticipationState.From" );
	
	private static final ParticipationStatesProperty TO_STATUS 		= new ParticipationStatesProperty( "ParticipationState.To" );
	
	
	@Override
	public EventFilter<ParticipationStateChangedEventData, Void> getEventFilter(final PropertyConfiguration configuration) {
		
		return new BaseEventFilter<ParticipationStateChangedEventData, Void>() {
			
			@Override
			public boolean validateEventData( ParticipationStateChangedEventData data ) {
				
				// Null data or data with no participation and no states is accepted straight away,
				// before any configuration is read.
				if( data == null || data.isDataNull() ) {
					
					return true;
				}
				else if(	data.getOldStatus() == ParticipationState.BOOKED 
							&& data.getNewStatus() == ParticipationState.BOOKED ) {
						
					return false;
				}
				else if( 
						(configuration.getValue(ACTIVITY_TYPE) != null 
							&& !configuration.getValue(ACTIVITY_TYPE).isEmpty() 
							&& !configuration.getValue(ACTIVITY_TYPE).contains( data.getParticipation().getActivity().getType() ))
						||
						(configuration.getValue(ACTIVITIES) != null 
							&& !configuration.getValue(ACTIVITIES).isEmpty() 
							&& !configuration.getValue(ACTIVITIES).contains( data.getParticipation().getActivity().getKey() )))
				{
					
					return false;
				}
			
				else {
					
					// The value is cast to Object[] so Arrays.asList wraps its elements instead of
					// the array as one item. Example: From {BOOKED} and To {PARTICIPATION} accept
					// BOOKED to PARTICIPATION but reject PARTICIPATION to PARTICIPATION.
					return 	Arrays.asList( (Object[])configuration.getValue(FROM_STATUS) ).contains(data.getOldStatus())
							&& Arrays.asList( (Object[])configuration.getValue(TO_STATUS) ).contains(data.getNewStatus());
				}
			}
		};
	}
	
	@Override
	public Collection<? extends Property<?>> getProperties() {
		
		// Returns a fresh mutable list on each call, in the order the properties are presented.
		Collection<Property<?>> properties = new ArrayList<Property<?>>();
		properties.add(ACTIVITY_TYPE);
		properties.add(ACTIVITY_GROUP);
		properties.add(ACTIVITIES);
		properties.add(FROM_STATUS);
		properties.add(TO_STATUS);
		return properties;
	}

}
