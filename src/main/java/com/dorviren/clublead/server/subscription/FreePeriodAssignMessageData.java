/*
 * Event payload for a free-period assignment message: the template data starts from what EventData
 * builds for the receiver, and the free period and receipt DTO is merged into it.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;

public final class FreePeriodAssignMessageData extends EventData {
    
    private static final long serialVersionUID = 1L;
    private final SubscriptionFreePeriodAndSignableReceipt dto;
    
    public FreePeriodAssignMessageData(final PersonTO receiver, final SubscriptionFreePeriodAndSignableReceipt dto) {
        super(receiver);
        this.dto = dto;
    }
    
    @Override
    public Data toTemplateData() {
        final Data data = super.toTemplateData();
        // Merging into the base data puts the receiver entries and the dto entries in the one Data
        // object returned.
        data.merge(this.dto);
        return data;
    }
}
