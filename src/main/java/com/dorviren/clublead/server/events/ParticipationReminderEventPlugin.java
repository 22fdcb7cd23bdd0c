/*
 * Batch plugin that finds participations to remind about. For one center and date it builds a
 * query for booked, not yet shown-up participations that have a participant and start on the day
 * that lies the configured interval after today. The query can be narrowed by activity group, by
 * chosen activities and by activity types. Each result row becomes event data by loading the
 * participation, its template data and the participant. The participation key also serves as the
 * row's reference in the participations table.
 */
package com.dorviren.clublead.server.events;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ACTIVITY;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.BOOKINGS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PARTICIPATIONS;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.group.ActivityGroupChildrenCache;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationManagementService;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.participation.ParticipationTemplateData;
import com.dorviren.clublead.server.booking.participation.ParticipationUtil;
import com.dorviren.clublead.server.kpi.system.impl.ActivityGroupPropertyType;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.DefaultPropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.MultipleActivitiesPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.TimeSpanPropertyType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class ParticipationReminderEventPlugin extends BaseBatchEventPlugin<ParticipationReminderEventData> {
	private static final Property<List<ActivityType>> ACTIVITY_TYPE = new SimpleProperty<List<ActivityType>>(
			"activityType",
			new SelectTypeMultiplePropertyType<ActivityType>(Arrays.asList(ActivityType.getAll()), new ActivityType[0]), true);
	
	private static final Property<Integer> ACTIVITY_GROUP = new SimpleProperty<Integer>(
			"activityGroup", new ActivityGroupPropertyType(true), false);
	
	/**
	 * Selected activities, bound to the activity group property: the configurator disables this
	 * input while the group value is null and takes its input from the group reference.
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
	 * How far ahead the reminder is sent, in days; the target day is today plus this span.
	 */
	private static final Property<TimeSpan> REMINDER_INTERVAL = new SimpleProperty<TimeSpan>("reminderInterval", new TimeSpanPropertyType(null, TimeUnit.DAY), true);
	
	
	@Override
	public SQLQuery getSQLEvents(SimpleDate date, CenterInfo centerInfo, long lastProcessedRefChangedTime) {
		// With no date, no center or no configuration there is nothing to query, and null is
		// returned instead of a query.
		if (!(date != null && centerInfo != null && configuration != null)) {
			return null;
		}
		
		List<ActivityType> activityTypes = configuration.getValue(ACTIVITY_TYPE);
		// Activity type ids are needed for the SQL IN clause; Guava's transform gives a lazy view,
		// so ids are computed only when the type filter is applied.
		List<Integer> activityTypesIds = Lists.transform(activityTypes, new Function<ActivityType, Integer>() {
			@Override
			public Integer apply(ActivityType type){
				return type.getId();
			}
		});
		
		List<Integer> activities = configuration.getValue(ACTIVITIES);
		
		Integer activityGroup = configuration.getValue(ACTIVITY_GROUP);
		
		TimeSpan reminderInterval = configuration.getValue(REMINDER_INTERVAL);
		
		SimpleDate today = SimpleDate.getToday(centerInfo);
		// Example: with a two day interval and today Monday in the center's calendar, the target
		// day is Wednesday, and the window runs from Wednesday's start of day to its end of day in
		// that center's time.
		SimpleDate participationDay = today.add(reminderInterval);
		
		long participationFrom = participationDay.getStartOfDay(centerInfo);
		long participationTo = participationDay.getEndOfDay(centerInfo);
		
		SQLQuery sqlQuery = new SQLQuery();
		
		// Only the participation key and participant key are selected; getSQLEventData and
		// getReference read exactly these columns.
		sqlQuery.select(	PARTICIPATIONS.CENTER,
							PARTICIPATIONS.ID,
							PARTICIPATIONS.PARTICIPANT_CENTER,
							PARTICIPATIONS.PARTICIPANT_ID );
		
		sqlQuery.where(		PARTICIPATIONS.CENTER, 
							centerInfo.getId() );
		
		sqlQuery.where(		PARTICIPATIONS.START_TIME, 
							SQLOperator.GREATER_EQUAL, participationFrom );
		
		sqlQuery.where(		PARTICIPATIONS.START_TIME, 
							SQLOperator.LESS_EQUAL, participationTo );
		
		// Rows without a participant center are skipped, because getSQLEventData needs a
		// participant key to load the receiver.
		sqlQuery.whereNotNull(PARTICIPATIONS.PARTICIPANT_CENTER);
		
		// A participation whose show-up time is already set is excluded, as is any participation
		// not in the BOOKED state.
		sqlQuery.whereNull(PARTICIPATIONS.SHOWUP_TIME);
		
		sqlQuery.where(		PARTICIPATIONS.STATE, 
							ParticipationState.BOOKED.name() );
		
		
		// These flags track which joins are already on the query, so the activity, activities and
		// type filters below never add the same join twice.
		boolean joinedWithBookings = false;
		boolean joinedWithActivities = false;
		
		if (activityGroup != null) {
			// The group filter includes the chosen group's child group keys from the cache, so
			// activities in subgroups match too.
			Collection<Integer> activityGroupKeys = ActivityGroupChildrenCache.getInstance().addChildActivityGroupKeys(activityGroup);
			
			sqlQuery.join(PARTICIPATIONS.JOIN.BOOKING);
			sqlQuery.join(BOOKINGS.JOIN.ACTIVITY);
			
			joinedWithBookings = true;
			joinedWithActivities = true;
			
			sqlQuery.whereIn(ACTIVITY.ACTIVITY_GROUP_ID, activityGroupKeys);
		}
		
		
		// An activity list that is null, empty or contains -1 adds no activity restriction at all.
		if (activities != null && !activities.isEmpty() && !activities.contains(-1)) {
			if (!joinedWithBookings) {
				sqlQuery.join(PARTICIPATIONS.JOIN.BOOKING);
				joinedWithBookings = true;
			}
			
			sqlQuery.whereIn(BOOKINGS.ACTIVITY, activities);
		}
		
		// Last filter, so neither flag needs updating here; both are only checked to skip joins
		// that earlier filters already added.
		if (activityTypes != null && !activityTypes.isEmpty()) {
			if (!joinedWithBookings) {
				sqlQuery.join(PARTICIPATIONS.JOIN.BOOKING);
			}
			
			if (!joinedWithActivities) {
				sqlQuery.join(BOOKINGS.JOIN.ACTIVITY);				
			}
			
			sqlQuery.whereIn(ACTIVITY.ACTIVITY_TYPE, activityTypesIds);
		}
		
		return sqlQuery;
	}
	
	
	@Override
	public ParticipationReminderEventData getSQLEventData(SQLQueryRow row) {
		// Rebuilds the two federated keys from the columns selected in getSQLEventData's query.
		FederatedIntegerKey participationKey = row.getFederatedIntegerKey( 	PARTICIPATIONS.CENTER, 
																			PARTICIPATIONS.ID );
		
		FederatedIntegerKey personKey = row.getFederatedIntegerKey( PARTICIPATIONS.PARTICIPANT_CENTER, 
																	PARTICIPATIONS.PARTICIPANT_ID );
		
		try {
			Participation participation = ParticipationUtil.getLocalHome().findByPrimaryKey(participationKey);
			
			ParticipationManagementService service = FacadeFactory.getService(ParticipationManagementService.class);
			
			ParticipationTemplateData templateData = service.getTemplateData(participation);
			
			// The management service is released once the template data is built, before the
			// person lookup.
			FacadeFactory.releaseService(service);
			
			Person person = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
			
			return new ParticipationReminderEventData(person.getRecord(), templateData);
		}
		catch (ObjectNotFoundException e) {
			// A participation or person that can no longer be found is rethrown as an unchecked
			// EJBException.
			throw new EJBException(e);
		}
	}
	
	
	@Override
	public Object getReference(SQLQueryRow row) {
		// The reference is the participation key, matching the participations table returned as
		// the reference table.
		return new FederatedIntegerKey( row.get(PARTICIPATIONS.CENTER), 
										row.get(PARTICIPATIONS.ID).intValue() );
	}
	
	
	@Override
	public ClubLeadTable getRefenceTable() {
		return PARTICIPATIONS;
	}
	
	
	@Override
	public Collection<? extends Property<?>> getProperties() {
		// The same four properties whose values drive the query filters above.
		return Arrays.asList(	ACTIVITY_TYPE,
								ACTIVITY_GROUP,
								ACTIVITIES,
								REMINDER_INTERVAL );
	}
}
