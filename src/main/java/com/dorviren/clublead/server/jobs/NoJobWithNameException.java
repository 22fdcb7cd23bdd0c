/*
 * Unchecked exception for a lookup by job name that finds nothing; it keeps the requested name,
 * which jobName() returns, and puts it in the message.
 */
package com.dorviren.clublead.server.jobs;

public class NoJobWithNameException extends RuntimeException
{
	private static final long serialVersionUID = 3474785483822136610L;
	private final String jobName;

	public NoJobWithNameException(String jobName)
	{
		super("No job with name \"" + jobName + "\"");

		this.jobName = jobName;
	}

	@SuppressWarnings("squid:S00100")
	public final String jobName()
	{
		return jobName;
	}
}
