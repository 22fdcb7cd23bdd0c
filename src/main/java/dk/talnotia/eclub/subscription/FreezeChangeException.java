package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Exception thrown when trying to change dates on a freeze.
 * @See {@link ChangeException superclass}.
 */
public class FreezeChangeException extends ChangeException {

	private final SimpleDateInterval dateInterval;

	/**
	 * Constructor for this exception
	 *
	 * @param dateInterval
	 *
	 */
	public FreezeChangeException(SimpleDateInterval dateInterval) {
		// getResourceKeyArguments reads both ends of this interval, so it must be non-null with
		// from and to dates set.
		this.dateInterval = dateInterval;
	}

	/**
	 * Returns the from date and then the to date, formatted for display, as arguments for the
	 * message resource.
	 */
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[]{
				formatter.formatDate(dateInterval.getFromDate().getDateForDisplay()),
				formatter.formatDate(dateInterval.getToDate().getDateForDisplay())
		};

	}

}
