/*
 * Freeze error raised when a freeze would end after its subscription ends, keeping both end dates
 * for the localized message.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class FreezeEndAfterSubscriptionEndException extends FreezeException {
    
    private final SimpleDate freezeEnd;
    private final SimpleDate subscriptionEnd;
    
    public FreezeEndAfterSubscriptionEndException(final SimpleDate freezeEnd, final SimpleDate subscriptionEnd) {
        this.freezeEnd = freezeEnd;
        this.subscriptionEnd = subscriptionEnd;
    }
    
    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
        // Two formatted display dates, the freeze end first and the subscription end second, in
        // the order the message placeholders expect.
        return new Object[] { formatter.formatDate(this.freezeEnd.getDateForDisplay()),
                formatter.formatDate(this.subscriptionEnd.getDateForDisplay()) };
    }
    
}
