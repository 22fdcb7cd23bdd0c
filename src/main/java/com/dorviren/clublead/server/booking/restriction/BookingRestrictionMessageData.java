/*
 * Abstract base for sanction messages about booking restrictions, extending the base sanction
 * message data built from receiver, usage, sanction and misuse count with a restriction duration
 * and a per-interface in-advance configuration. toTemplateData starts from the parent's nodes and
 * adds both values, and subclasses call it before adding their own nodes.
 */
package com.dorviren.clublead.server.booking.restriction;

import com.dorviren.clublead.server.person.privilege.BaseSanctionMessageData;
import com.dorviren.clublead.server.privilege.PrivilegeTimeSpanConfig;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.time.TimeSpan;

public abstract class BookingRestrictionMessageData extends BaseSanctionMessageData
{
	private final TimeSpan duration;
	private final PrivilegeTimeSpanConfig inAdvance;

	protected BookingRestrictionMessageData(PersonTO receiver, PrivilegeUsageDTO usage,
			PrivilegeSanctionDTO sanction, int misuses, TimeSpan duration,
			PrivilegeTimeSpanConfig inAdvance)
	{
		super(receiver, usage, sanction, misuses);
		this.duration = duration;
		this.inAdvance = inAdvance;
	}

	@Override
	public Data toTemplateData()
	{
		Data data = super.toTemplateData();
		data.addNode("duration", duration);
		data.addNode("inAdvance", inAdvance);
		return data;
	}
}
