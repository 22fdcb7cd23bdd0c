/*
 * Works out, for one receiver over a time interval, the periods in which it counts as a member or
 * as a non-member, depending on the flag given at construction. Persons are judged by the status
 * history from PersonPrivilegeReceiver.getPersonStatus, and any other receiver is treated as never
 * a member.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Tester for the {@link IsMemberReceiverGroupPlugin} class.
 */
public class IsMemberReceiverGroupPluginTester implements
	ReceiverGroupPluginTester {

	/**
	 * Must be non-null, because getValidity unboxes it.
	 */
	private final Boolean isMember;

	/**
	 * Creates an is member "or" not member tester for the specified parameters.
	 */
	public IsMemberReceiverGroupPluginTester(
		Boolean isMember) {
		this.isMember = isMember;
	}

	public Boolean getIsMember() {
		return isMember;
	}


	/** {@inheritDoc} */
	@Override
	public void validate() {
		// Do nothing ...
	}

	/** {@inheritDoc} */
	@Override
	public Collection<LimitedValidity> getValidity(PrivilegeReceiver receiver,
		TimeInterval timeInterval) {

		// A non-person receiver gets one unlimited validity when non-members are wanted, and an
		// empty list when members are wanted.
		if (!(receiver instanceof PersonPrivilegeReceiver)) {
			// Receivers that are not persons are never members
			if (!isMember) {
				return Collections.singleton(ValidityPeriod.always());
			}
			return new ArrayList<>();
		}

		PersonPrivilegeReceiver personPrivilegeReceiver = (PersonPrivilegeReceiver) receiver;
		final Collection<LimitedValidity> validities = new ArrayList<>();
		Set<PersonPrivilegeReceiver.PersonStatusValidity> statusTimes = personPrivilegeReceiver
			.getPersonStatus(timeInterval);
		for (PersonPrivilegeReceiver.PersonStatusValidity statusTime : statusTimes) {

			// A status counts as non-member when it is a prospective member or CONTACT, and as
			// member otherwise. Each status period whose side matches isMember is kept unchanged.
			// For example, CONTACT with isMember false is added, while the same status with
			// isMember true is skipped.
			if (((statusTime.getStatus().isProspectiveMember()
				|| statusTime.getStatus() == PersonStatus.CONTACT)
				&& !isMember)
				|| (!statusTime.getStatus().isProspectiveMember()
				&& statusTime.getStatus() != PersonStatus.CONTACT
				&& isMember)) {

				// The status matches the configured member / non-member choice
				validities.add(statusTime.getValidity());
			}
		}

		return validities;
	}

}
