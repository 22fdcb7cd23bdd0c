/*
 * Client error for a subscription that has already been reassigned the allowed maximum number of
 * times. The count goes into the plain message and is also the single localization argument.
 */
package dk.talnotia.eclub.subscription.reassign;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * As an EJB application exception, the container rolls back the transaction when it is thrown, and
 * inherited = false keeps subclasses from taking on this setting.
 */
@ApplicationException( rollback = true, inherited = false )
public class ReassignSubscriptionReachedMaxTimesException extends ClientException {
	private static final long serialVersionUID = 1L;
	
	private final int maxReassignments;

	public ReassignSubscriptionReachedMaxTimesException( int maxReassignments ) {
		super( "Reassignments of subscription has reached allowed maximum of " + maxReassignments + " times." );
		this.maxReassignments = maxReassignments;
	}
	
	@Override
	public Object[] getResourceKeyArguments( LocalizableArgumentsFormatter formatter ) {
		return new Object[] { maxReassignments };
	}
}
