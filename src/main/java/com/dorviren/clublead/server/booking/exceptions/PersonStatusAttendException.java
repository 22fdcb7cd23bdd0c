/*
 * An attend failure for a person whose status blocks attendance. Its message arguments are the
 * person's login name, the person's full name, and the status text from the formatter's general
 * bundle. getStatuses reports the same status wrapped as a single client status entry.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.attend.AttendPersonStatusClientStatus;
import com.dorviren.clublead.server.base.usage.AttendFailureReason;

import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Collections;
import java.util.List;

/**
 * Exception that gets thrown when a person tries to attend, but his person status prevents it.
 */
public class PersonStatusAttendException extends AttendException
{

	private final PersonStatus status;

	public PersonStatusAttendException(SimplePersonDTO person, PersonStatus status)
	{
		// The failure reason is fixed at OTHER_AND_HIDDEN for every instance; only the person and
		// status vary.
		super(person, AttendFailureReason.OTHER_AND_HIDDEN);
		this.status = status;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter)
	{
		return new Object[]{ this.getPersonKey().toLoginName(LoginNameType.PERSON), this.getPersonName().getFull(), argumentsFormatter.getGeneralBundle().getText(status) };
	}

	@Override
	public List<? extends IClientStatus> getStatuses()
	{
		// Wraps the stored status in a one-element immutable list.
		return Collections.singletonList(new AttendPersonStatusClientStatus(status));
	}
}
