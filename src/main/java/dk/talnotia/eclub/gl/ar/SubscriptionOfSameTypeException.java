/*
 * Signals that the member already holds a subscription of the same type, identified by type key
 * and name, the existing subscription's key and an optional start date.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.product.SubscriptionTypeKey;

import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import org.eclipse.jdt.annotation.NonNull;

@SuppressWarnings("serial")
public final class SubscriptionOfSameTypeException extends ClientRuntimeException {
	private static final long serialVersionUID = 1L;
	private final @NonNull SubscriptionTypeKey subscriptionTypeKey;
	private final String subscriptionTypeName;
	private final SubscriptionKey subscriptionKey;
	private final SimpleDate startDate;
	public SubscriptionOfSameTypeException(final @NonNull SubscriptionTypeKey subscriptionTypeKey, final String subscriptionTypeName, final SubscriptionKey subscriptionKey, final SimpleDate startDate){
		// Only the type name and subscription key go into the plain message; the start date
		// appears only in the localized arguments.
		super(String.format("Member already has a subscription of the same type: %s (%s)", subscriptionTypeName, subscriptionKey));
		this.subscriptionTypeKey = subscriptionTypeKey;
		this.subscriptionTypeName = subscriptionTypeName;
		this.subscriptionKey = subscriptionKey;
		this.startDate = startDate;
	}
	
	@Override
	public Object[] getResourceKeyArguments(final @NonNull LocalizableArgumentsFormatter formatter) {
		// Order is type key login name, type name, subscription key login name, formatted start
		// date; subscriptionKey must be non-null here, as toLoginName is called on it.
		return new Object[] {
				subscriptionTypeKey.toLoginName(),
				subscriptionTypeName,
				subscriptionKey.toLoginName(),
				getFormattedDate(formatter)
				};
	}
	
	private String getFormattedDate(final LocalizableArgumentsFormatter formatter) {
		// A missing start date becomes an empty string, so the fourth argument is never null.
		if (startDate == null) {
			return "";
		} else {
			return formatter.formatDate(startDate.getDateForDisplay());
		}
	}
}
