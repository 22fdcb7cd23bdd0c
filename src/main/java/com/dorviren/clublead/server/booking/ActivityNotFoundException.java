/*
 * A client exception that records the activity key and center key, and hands both back as
 * arguments when its localized message is formatted.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class ActivityNotFoundException extends ClientException {

	private final ActivityKey activityKey;
	private final CenterKey centerKey;

	public ActivityNotFoundException(ActivityKey activityKey, CenterKey centerKey) {
		this.activityKey = activityKey;
		this.centerKey = centerKey;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Argument order is activity key, then center key; any message text that refers to them by
		// position depends on this order.
		return new Object[] {activityKey, centerKey};
	}

}
