/*
 * Holds an access group name and the next time that group can be used, and hands both to the
 * client exception's localized message as resource key arguments.
 */
package com.dorviren.clublead.server.privilege.access;

import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class AccessGroupTimeRestrictionException extends ClientException {
	private final String accessGroup;
	private final SimpleDateTime nextAvailableTime;

	public AccessGroupTimeRestrictionException(String accessGroup, SimpleDateTime nextAvailableTime) {
		this.accessGroup = accessGroup;
		this.nextAvailableTime = nextAvailableTime;
	}
	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// The access group comes first and the time second, so a message that refers to its
		// arguments by position depends on this order; a null time throws here when toString is
		// called.
		return new Object[] {accessGroup, nextAvailableTime.toString()};
	}
}
