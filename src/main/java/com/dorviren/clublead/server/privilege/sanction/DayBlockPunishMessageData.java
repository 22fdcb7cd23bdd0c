/*
 * Holds the data for a day-block punishment message: on top of the shared subscription and day
 * count, it carries the last unblocked date and provides a default instance for template tests.
 */
package com.dorviren.clublead.server.privilege.sanction;

import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

public final class DayBlockPunishMessageData extends DayBlockMessageData
{
	private final SimpleDate lastUnblockedDate;
	
	public DayBlockPunishMessageData(PersonTO receiver, PrivilegeUsageDTO usage, PrivilegeSanctionDTO sanction,
		int misuses, SubscriptionDTO subscription, int days, SimpleDate lastUnblockedDate)
	{
		super(receiver, usage, sanction, misuses, subscription, days);
	
		this.lastUnblockedDate = lastUnblockedDate;
	}

	@Override
	public Data toTemplateData()
	{
		// The parent's nodes (base fields, subscription and days) are added first, and then
		// lastUnblockedDate.
		Data data = super.toTemplateData();
		data.addNode("lastUnblockedDate", lastUnblockedDate);
		return data;
	}
	
	public static DayBlockPunishMessageData getDefaultTestInstance()
	{
		// The test instance uses one misuse and a five-day block, with the default test person,
		// usage, sanction, subscription and date.
		return new DayBlockPunishMessageData(PersonTO.getDefaultTestInstance(), PrivilegeUsageDTO.getDefaultTestInstance(),
			PrivilegeSanctionDTO.getDefaultTestInstance(), 1, SubscriptionDTO.getDefaultTestInstance(), 5, TestDataConstants.SIMPLE_DATE);
	}
	
	public static TestData[] getTestDataInstances()
	{
		// Offers the default instance as the only test case, with an empty string as the last
		// argument.
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
	}
}
