/*
 * A ClientException whose only constructor hands the given string key straight to the superclass.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientException;

public class NotSupportedForCourseClipCardSubscription extends ClientException
{
	private static final long serialVersionUID = 1L;

	public NotSupportedForCourseClipCardSubscription(String key)
	{
		super(key);
	}
	
}
