/*
 * Adds the blocked subscription and the number of block days to the base sanction message data, so
 * the warning and punishment day-block messages share these template fields and the same session
 * id.
 */
package com.dorviren.clublead.server.privilege.sanction;

import com.dorviren.clublead.server.person.privilege.BaseSanctionMessageData;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.templates.Data;

public abstract class DayBlockMessageData extends BaseSanctionMessageData
{
	private final SubscriptionDTO subscription;
	private final int days;
	
	public DayBlockMessageData(PersonTO receiver, PrivilegeUsageDTO usage, PrivilegeSanctionDTO sanction,
		int misuses, SubscriptionDTO subscription, int days)
	{
		super(receiver, usage, sanction, misuses);
		
		this.days = days;
		this.subscription = subscription;
	}

	@Override
	public Data toTemplateData()
	{
		// The base class's nodes go in first, and then "subscription" and "days" are added to the
		// same Data object.
		Data data = super.toTemplateData();
		data.addNode("subscription", subscription);
		data.addNode("days", days);
		return data;
	}

	@Override
	public String getSessionId()
	{
		// The session id is the subscription key's login name, so a null subscription throws
		// NullPointerException here.
		return subscription.getSubscriptionKey().toLoginName();
	}
}
