/*
 * Client error raised when a subscription change has a start date before the billed-until date.
 * The billed-until date must not be null, but the inserted date is stored unchecked.
 */
package com.dorviren.clublead.server.product;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * User cannot change subscriptions with startDate earlier than BillUntilDate
 */
public class StartDateBeforeNextBillUntilDateException extends ClientException {
	private final SimpleDate billedUntilDate;
	private final SimpleDate insertedDate;
	
	public StartDateBeforeNextBillUntilDateException(SimpleDate billedUntilDate, SimpleDate insertedDate) {
		this.billedUntilDate = Preconditions.checkNotNull(billedUntilDate);
		this.insertedDate = insertedDate;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// The inserted date comes first and the billed-until date second, so the localized message
		// must use its placeholders in that order.
		return new Object[] {insertedDate, billedUntilDate};
	}
}
