/*
 * Signals that cancelling a program participation came too late. It has no booking key and carries
 * only the program name and the deadline.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class TooLateToCancelProgramParticipationException extends ClientException
{
	private static final long serialVersionUID = 1L;

	/**
	 * The deadline as a long. Only the formatter turns it into text.
	 */
	private final long lastTime;
	private final String programName;
	
	public TooLateToCancelProgramParticipationException(String programName, long lastTime)
	{
		this.programName = programName;
		this.lastTime = lastTime;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
	{
		// There are three arguments: program name, then the date and time of lastTime. Unlike the
		// booking exceptions, no login name comes first.
		return new Object[] { programName, formatter.formatDate(lastTime), formatter.formatTime(lastTime) };
	}
}
