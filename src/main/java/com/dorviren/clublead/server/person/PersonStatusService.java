/*
 * Local EJB business interface for person status upkeep: updating a Person's status, recording a
 * last activity date, converting active information with a time zone and lead time span, and
 * changing a lead to a prospect after check-in.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.TimeZone;

import javax.ejb.Local;

@Local
public interface PersonStatusService {
	void updatePersonStatus(Person person, boolean updateConverted);
	void updateLastActivityDate(FederatedIntegerKey personId, SimpleDate date);
	void convertPersonActiveInfo(Person person, TimeZone timeZone, TimeSpan leadTimeFromHistory);
	void changeLeadToProspectAfterCheckIn(PersonKey personId);
}
