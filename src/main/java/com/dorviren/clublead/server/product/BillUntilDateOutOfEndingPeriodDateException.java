package com.dorviren.clublead.server.product;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/** Exception thrown when bill until date of billing period does not match legal period start and end dates. */
public class BillUntilDateOutOfEndingPeriodDateException extends ClientException  {
	private final SimpleDate previousPeriodEndDate;
	private final SimpleDate currentPeriodEnd;
    
    public BillUntilDateOutOfEndingPeriodDateException(SimpleDate previousPeriodEndDate, SimpleDate currentPeriodEnd) {
		// The previous period end is required. The current period end may be null and is passed to
		// the message as it is.
		this.previousPeriodEndDate = Preconditions.checkNotNull(previousPeriodEndDate);
		this.currentPeriodEnd = currentPeriodEnd;
	}

	@Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
    	// The message sees these values by position: the previous period end first, then the
    	// current period end.
    	return new Object[] { previousPeriodEndDate, currentPeriodEnd };
    }
}
