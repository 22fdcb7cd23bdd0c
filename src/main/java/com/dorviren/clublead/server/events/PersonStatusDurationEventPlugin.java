/*
 * Finds persons at one center who entered one of the configured statuses, still hold it, and
 * entered it at least the configured duration ago but less than a week before that point.
 * getSQLEvents queries the state change log for matching person-state entries. getReference
 * identifies each match by its log key, and getSQLEventData loads the person and packages the
 * status, duration and start time.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.kpi.system.impl.PersonStatusesProperty;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.TimeSpanPropertyType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

/**
 * Event plugin for the Person Status Duration event.
 * 
 */
public class PersonStatusDurationEventPlugin extends BaseBatchEventPlugin<PersonStatusDurationEventData> {

	private static final PersonStatusesProperty PERSON_STATUSES = new PersonStatusesProperty("PersonStatuses",
			"PersonStatusDurationEventPlugin.statuses", false);

	/**
	 * Duration is required and is expressed in days.
	 */
	private static final Property<TimeSpan> DURATION = new SimpleProperty<TimeSpan>("duration", new TimeSpanPropertyType(null, TimeUnit.DAY), true);

	@Override
	public Collection<? extends Property<?>> getProperties() {
		Collection<Property<?>> properties = new ArrayList<Property<?>>();
		properties.add(PERSON_STATUSES);
		properties.add(DURATION);
		return properties;
	}

	@Override
	public SQLQuery getSQLEvents(final SimpleDate runDate, final CenterInfo center, final long lastChangedDate) {

		// If the run date, center or configuration is missing, null is returned instead of a
		// query.
		if (runDate != null && center != null && this.configuration != null) {
			TimeSpan duration = this.configuration.getValue(DURATION);
			// The cut-off is the start of day, in the center's terms, of the center's current date
			// minus the duration, not of runDate. For example, with a 30-day duration it is the
			// start of the day 30 days before today.
			long time = SimpleDate.getToday(center.getId()).remove(duration).getStartOfDay(center.getId());
			List<Integer> statusesId = new ArrayList<Integer>();
			// The raw cast reads the configured statuses as PersonStatus values so their ids can
			// be used in the IN filter.
			for (PersonStatus status : (List<PersonStatus>) (List) this.configuration.getValue(PERSON_STATUSES)) {
				statusesId.add(status.getId());
			}

			SQLQuery query = new SQLQuery();

			query.select(ClubLeadDataModel.STATE_CHANGE_LOG.CENTER);
			query.select(ClubLeadDataModel.STATE_CHANGE_LOG.ID);
			query.select(ClubLeadDataModel.STATE_CHANGE_LOG.STATEID);
			query.select(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME);
			query.select(ClubLeadDataModel.STATE_CHANGE_LOG.KEY);

			query.where(ClubLeadDataModel.STATE_CHANGE_LOG.CENTER, center.getId());

			// A null end time keeps only log entries that are still open, meaning the person has
			// not left that status.
			query.whereNull(ClubLeadDataModel.STATE_CHANGE_LOG.ENTRY_END_TIME);

			query.whereIn(ClubLeadDataModel.STATE_CHANGE_LOG.STATEID, statusesId.toArray(new Integer[0]));

			query.where(ClubLeadDataModel.STATE_CHANGE_LOG.ENTRY_TYPE, StateChangeLogType.PERSON_STATE_LOG);

			// Together with the next condition, this accepts only start times in the half-open
			// window that runs from seven days before the cut-off (exclusive) to the cut-off
			// (inclusive). The 7L keeps the millisecond arithmetic in long.
			query.where(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME, SQLOperator.LESS_EQUAL, time);

			// only entries started within one week before the cut-off time
			query.where(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME, SQLOperator.GREATER, time - 7L * 24 * 60 * 60 * 1000);
			return query;
		}
		return null;
	}

	@Override
	public PersonStatusDurationEventData getSQLEventData(final SQLQueryRow row) {
		try {
			// The person is identified by the log row's center and id columns.
			FederatedIntegerKey personKey = row.getFederatedIntegerKey(ClubLeadDataModel.STATE_CHANGE_LOG.CENTER, ClubLeadDataModel.STATE_CHANGE_LOG.ID);
			Integer status = row.get(ClubLeadDataModel.STATE_CHANGE_LOG.STATEID);
			// The duration comes from the current configuration rather than from the row.
			TimeSpan duration = this.configuration.getValue(DURATION);
			// The start time is built from the stored start value together with the row's center.
			SimpleDateTime start = new SimpleDateTime(row.get(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME), row
					.get(ClubLeadDataModel.STATE_CHANGE_LOG.CENTER));
			Person p = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
			PersonTO person = p.getRecord();
			return new PersonStatusDurationEventData(person, status, duration, start);
		} catch (ObjectNotFoundException e) {
			// A person who cannot be found is rethrown as an EJBException.
			throw new EJBException(e);
		}
	}

	@Override
	public Object getReference(SQLQueryRow row) {
		// The log entry's own key is the reference, so each open status entry is a separate event.
		return row.get(ClubLeadDataModel.STATE_CHANGE_LOG.KEY);
	}

	@Override
	public ClubLeadTable getRefenceTable() {
		return ClubLeadDataModel.STATE_CHANGE_LOG;
	}
}
