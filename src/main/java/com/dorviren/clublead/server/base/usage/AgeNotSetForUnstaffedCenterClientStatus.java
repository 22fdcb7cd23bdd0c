/*
 * Client status of BLOCKER severity raised when a person's age is not set at an unstaffed center.
 * It supplies the person's key, full name and the minimum age as arguments for the localized
 * message.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.status.BaseClientStatus;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class AgeNotSetForUnstaffedCenterClientStatus extends BaseClientStatus
{

	private final SimplePersonDTO person;
	private final int minimumAge;

	public AgeNotSetForUnstaffedCenterClientStatus(SimplePersonDTO person, int minimumAge)
	{
		this.person = person;
		this.minimumAge = minimumAge;
	}

	@Override
	public ClientStatusSeverity getSeverity()
	{
		return ClientStatusSeverity.BLOCKER;
	}

	@Override
	public String getResourceKeyName()
	{
		return "ClientStatus.AgeNotSetForUnstaffedCenter";
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
	{
		// The arguments are positional: person key, full name, then minimum age. person must be
		// non-null when this runs.
		return new Object[] { person.getPersonKey(), person.getName().getFull(), minimumAge };
	}
}
