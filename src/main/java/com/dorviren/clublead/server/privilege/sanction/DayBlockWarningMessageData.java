/*
 * Holds the data for a day-block warning message; it adds no fields to the shared day-block data
 * and only provides test instances.
 */
package com.dorviren.clublead.server.privilege.sanction;

import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.templates.TestData;

public final class DayBlockWarningMessageData extends DayBlockMessageData
{
	public DayBlockWarningMessageData(PersonTO receiver, PrivilegeUsageDTO usage, PrivilegeSanctionDTO sanction,
		int misuses, SubscriptionDTO subscription, int days)
	{
		super(receiver, usage, sanction, misuses, subscription, days);
	}
	
	public static DayBlockWarningMessageData getDefaultTestInstance()
	{
		// Uses the same one misuse and five days as the punishment test instance, just without the
		// unblock date.
		return new DayBlockWarningMessageData(PersonTO.getDefaultTestInstance(), PrivilegeUsageDTO.getDefaultTestInstance(),
			PrivilegeSanctionDTO.getDefaultTestInstance(), 1, SubscriptionDTO.getDefaultTestInstance(), 5);
	}
	
	public static TestData[] getTestDataInstances()
	{
		// Wraps the default instance as the single test case.
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
	}
}
