/*
 * Matches persons only while their status is LEAD or PROSPECT, returning the validity of each such
 * status period reported for the interval. It takes no settings, and validate has nothing to
 * check.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public class LeadOrProspectReceiverGroupPluginTester
		implements ReceiverGroupPluginTester {

	/** {@inheritDoc} */
	@Override
	public void validate() {
		// Do nothing ...
	}

	/** {@inheritDoc} */
	@Override
	public Collection<LimitedValidity> getValidity(PrivilegeReceiver receiver,
			TimeInterval timeInterval) {

		// The collection starts empty, so non-person receivers and persons with no lead or
		// prospect period both get an empty result.
		final Collection<LimitedValidity> validities = new ArrayList<>();

		if (receiver instanceof PersonPrivilegeReceiver) {
			PersonPrivilegeReceiver personReceiver = (PersonPrivilegeReceiver) receiver;

			Set<PersonPrivilegeReceiver.PersonStatusValidity> statusTimes = personReceiver
					.getPersonStatus(timeInterval);
			for (PersonPrivilegeReceiver.PersonStatusValidity statusTime : statusTimes) {
				// The statuses are compared by identity, so only these two constants pass, and
				// each matching period is added unchanged.
				if (statusTime.getStatus() == PersonStatus.LEAD
						|| statusTime.getStatus() == PersonStatus.PROSPECT) {
					validities.add(statusTime.getValidity());
				}
			}
		}
		return validities;
	}
}
