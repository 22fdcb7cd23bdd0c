/*
 * Event payload for a message about a free period being used, carrying the subscription key, the
 * period dates and whether the period is blocked.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.time.SimpleDate;

public final class FreePeriodUseMessageData extends EventData {
    
    private static final long serialVersionUID = 1L;
    private final SubscriptionKey subscriptionKey;
    private final SimpleDate fromDate;
    private final SimpleDate toDate;
    private final boolean blockedPeriod;
    
    public FreePeriodUseMessageData(final PersonTO receiver, final SubscriptionKey subscriptionKey,
            final SimpleDate fromDate, final SimpleDate toDate, final boolean blockedPeriod) {
        super(receiver);
        this.subscriptionKey = subscriptionKey;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.blockedPeriod = blockedPeriod;
    }
    
    @Override
    public Data toTemplateData() {
        final Data data = super.toTemplateData();
        // The cast makes the key go in through the addNode overload that takes a Key.
        data.addNode("subscriptionKey", (Key) this.subscriptionKey);
        data.addNode("fromDate", this.fromDate);
        data.addNode("toDate", this.toDate);
        // Stored as a boolean node, so a template can branch on blocked and unblocked periods.
        data.addNode("blockedPeriod", this.blockedPeriod);
        return data;
    }
    
    @Override
    public String getSessionId() {
        // The session id comes from the subscription key's login name, so use messages for the
        // same subscription share a session id.
        return this.subscriptionKey.toLoginName();
    }
    
}
