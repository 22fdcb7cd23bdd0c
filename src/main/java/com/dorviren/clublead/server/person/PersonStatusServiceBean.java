/*
 * Derives a person's status from the states of the subscriptions the person owns and writes it
 * only when it differs from the current one. statusFor reads the subscriptions by the owner's
 * center and id on every call. The lead-to-prospect step on check-in is separate and looks only at
 * the current status.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.TimeZone;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * A person's status follows the subscriptions the person owns: an active subscription makes the person active, else a
 * frozen one temporarily inactive; an active or temporarily inactive person with neither becomes inactive. Other
 * statuses (lead, prospect, contact, limited) are kept while the person has neither. Companies are not changed here,
 * nor persons whose status is not editable (transferred, duplicate, deleted, anonymized) unless converted persons are
 * asked for; the person itself checks each transition.
 */
@Stateless
public class PersonStatusServiceBean implements PersonStatusService {

	@EJB
	private SubscriptionEntityService subscriptionEntityService;

	@EJB
	private PersonEntityService personEntityService;

	@Override
	public void updatePersonStatus(Person person, boolean updateConverted) {
		PersonStatus current = person.getStatus();
		// The company test is checked first, so updateConverted never overrides it; it only lets
		// persons with a status that is not editable through.
		if (person.isCompany() || (!current.isEditable() && !updateConverted)) {
			return;
		}
		PersonStatus status = statusFor(person);
		// Writing only on a real change means the person's transition check never runs for a
		// status that stays the same.
		if (status != current) {
			person.setStatus(status);
		}
	}

	/**
	 * The status the person's subscriptions give it.
	 */
	PersonStatus statusFor(Person person) {
		boolean active = false;
		boolean frozen = false;
		// Every owned subscription is scanned, and active wins over frozen whatever the order:
		// [FROZEN, ACTIVE] gives ACTIVE, and a single FROZEN gives TEMPORARYINACTIVE.
		for (Subscription subscription : subscriptionEntityService.findByOwner(person.getKey().getCenter(), person.getKey().getId())) {
			active |= subscription.getState() == SubscriptionState.ACTIVE;
			frozen |= subscription.getState() == SubscriptionState.FROZEN;
		}
		if (active) {
			return PersonStatus.ACTIVE;
		}
		if (frozen) {
			return PersonStatus.TEMPORARYINACTIVE;
		}
		// With neither state, a person whose status counts as active drops to INACTIVE and any
		// other status is kept; for example, a PROSPECT with no subscriptions stays PROSPECT.
		return person.isStatusActive() ? PersonStatus.INACTIVE : person.getStatus();
	}

	@Override
	public void updateLastActivityDate(FederatedIntegerKey personId, SimpleDate date) {
	}

	@Override
	public void convertPersonActiveInfo(Person person, TimeZone timeZone, TimeSpan leadTimeFromHistory) {
	}

	/**
	 * A lead who checks in becomes a prospect.
	 */
	@Override
	public void changeLeadToProspectAfterCheckIn(PersonKey personId) {
		Person person;
		try {
			// An unknown key raises EJBException. Any status other than LEAD is left as it is, so
			// check-ins after the first change nothing.
			person = personEntityService.findByPrimaryKey(personId);
		}
		catch (ObjectNotFoundException e) {
			throw new EJBException("No person " + personId, e);
		}
		if (person.getStatus() == PersonStatus.LEAD) {
			person.setStatus(PersonStatus.PROSPECT);
		}
	}
}
