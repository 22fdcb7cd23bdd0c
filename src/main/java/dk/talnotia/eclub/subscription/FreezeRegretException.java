/*
 * FreezeException subtype that stores a freeze's date interval and turns it into the two arguments
 * of its localized message.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.subscription.FreezeException;

import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class FreezeRegretException extends FreezeException {

	private final SimpleDateInterval freezeInterval;

	public FreezeRegretException(SimpleDateInterval freezeInterval) {
		this.freezeInterval = freezeInterval;
	}

	/**
	 * Index 0 is the formatted from date and index 1 the to date; a null interval, or a null date
	 * within it, throws NullPointerException here.
	 */
	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[] {
			formatter.formatDate(freezeInterval.getFromDate().getDateForDisplay()),
			formatter.formatDate(freezeInterval.getToDate().getDateForDisplay())
		};
	}
}
