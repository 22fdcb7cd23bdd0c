/*
 * Signals that a subscription of a given type is already in the shopping basket, carrying the type
 * key, type name and start date for the message.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.product.SubscriptionTypeKey;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import org.eclipse.jdt.annotation.NonNull;

@SuppressWarnings("serial")
public final class SubscriptionOfSameTypeAlreadyInBasketException extends ClientRuntimeException {
    private static final long serialVersionUID = 1L;
    private final @NonNull SubscriptionTypeKey subscriptionTypeKey;
    private final String subscriptionTypeName;
    private final SimpleDate startDate;


    public SubscriptionOfSameTypeAlreadyInBasketException(
            final @NonNull SubscriptionTypeKey subscriptionTypeKey,
            final String subscriptionTypeName,
            final SimpleDate startDate) {
        // The plain message embeds all three values through String.format, where a null name or
        // date prints as "null" rather than failing.
        super(String.format("Subscription of same type already added to shopping basket. Type key: %s, Type name: %s, Start date: %s", subscriptionTypeKey, subscriptionTypeName, startDate));
        this.subscriptionTypeKey = subscriptionTypeKey;
        this.subscriptionTypeName = subscriptionTypeName;
        this.startDate = startDate;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
        // Argument order is type key login name, type name, then the display-formatted start date;
        // startDate must be non-null when this runs, since getDateForDisplay is called on it
        // directly.
        return new Object[] {
                subscriptionTypeKey.toLoginName(),
                subscriptionTypeName,
                formatter.formatDate(startDate.getDateForDisplay())
                };
    }

}
