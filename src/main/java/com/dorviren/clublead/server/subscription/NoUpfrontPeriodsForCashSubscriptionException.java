/*
 * Reports that a cash subscription has no upfront periods between two dates, and carries a text
 * with a possible reason.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class NoUpfrontPeriodsForCashSubscriptionException extends ClientException {

	private final SimpleDate startDate;
	private final SimpleDate endDate;
	private final String possibleReason;

	public NoUpfrontPeriodsForCashSubscriptionException(SimpleDate startDate, SimpleDate endDate, String possibleReason) {
		super();
		this.startDate = startDate;
		this.endDate = endDate;
		this.possibleReason = possibleReason;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
		// Unlike the freeze exceptions, the dates go through toString instead of the formatter, so
		// they are not localized; the order is start, end, reason.
		return new Object[] {startDate.toString(), endDate.toString(), possibleReason};
	}


}
