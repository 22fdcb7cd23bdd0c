/*
 * Maps each kind of person-related change to a PersonsDataProvider; callers pick a constant and
 * call getDataProvider().getPersons(center, from, to). Most constants bind a static DAO method.
 * STATUS_CHANGES looks up StateChangeLogDAO through ServiceLookup on each call and asks only for
 * person state log entries. PARTICIPATIONS binds to a single ParticipationDAO instance, created
 * when the enum is initialised.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.server.attend.AttendDAO;
import com.dorviren.clublead.server.booking.participation.ParticipationDAO;
import com.dorviren.clublead.server.checkin.CheckInDAO;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.person.PersonDAO;
import dk.talnotia.eclub.statelog.StateChangeLogDAO;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.subscription.ClipcardDAO;
import dk.talnotia.eclub.subscription.SubscriptionDAO;

public enum PersonsDataProviderFactory {

	NEW_PERSONS(PersonDAO::getNewPersons),
	DETAIL_CHANGES(PersonDAO::getPersonsWithDetailChanges),
	STATUS_CHANGES((center, fromDate, toDate) -> 
		ServiceLookup.byType(StateChangeLogDAO.class).getChangedEntities(center, fromDate, toDate, StateChangeLogType.PERSON_STATE_LOG)),
	SUBSCRIPTION_STATUS_CHANGES(SubscriptionDAO::getPersonsWithChangedSubscriptions),
	ATTENDS(AttendDAO::getAttendedPersonKeys),
	CHECKINS(CheckInDAO::getCheckInPersons),
	PARTICIPATIONS(new ParticipationDAO()::getChangedPersons),
	CLIPCARD_CHANGES(ClipcardDAO::getChangedPersons);
	
	private PersonsDataProvider dataProvider;
	
	private PersonsDataProviderFactory(PersonsDataProvider dataProvider) {
		this.dataProvider = dataProvider;
	}

	public PersonsDataProvider getDataProvider() {
		return dataProvider;
	}
}
