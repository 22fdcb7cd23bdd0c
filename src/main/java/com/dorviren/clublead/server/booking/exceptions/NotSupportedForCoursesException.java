/*
 * A checked exception with no message, cause or state beyond its type.
 */
package com.dorviren.clublead.server.booking.exceptions;

public class NotSupportedForCoursesException extends Exception
{

	private static final long serialVersionUID = 1L;

	public NotSupportedForCoursesException()
	{
		super();
	}
	
}
