/*
 * A client error naming an activity. The activity key and name given at construction are returned,
 * key first, as the message arguments.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.booking.activity.ActivityKey;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class RecurrenceNotAllowedException extends ClientException {

	private static final long serialVersionUID = 1L;

	private final ActivityKey activityKey;

	private final String activityName;
	
	public RecurrenceNotAllowedException(ActivityKey activityKey, String activityName) {
		this.activityKey = activityKey;
		this.activityName = activityName;
	}

	
	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// The key is passed as an ActivityKey object, not turned into a login name string.
		return new Object[] {this.activityKey, this.activityName};
	}


}
