/*
 * Event payload for a message about an ended freeze: the receiver's base template data is merged
 * with the freeze receipt DTO.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;

public final class FreezeEndMessageData extends EventData {
    
    private final FreezePeriodReceiptDTO dto;
    
    public FreezeEndMessageData(final PersonTO receiver, final FreezePeriodReceiptDTO dto) {
        super(receiver);
        this.dto = dto;
    }
    
    @Override
    public Data toTemplateData() {
        final Data data = super.toTemplateData();
        // Merged the same way as for a created freeze, so the same receipt DTO can fill both
        // messages.
        data.merge(this.dto);
        return data;
    }
}
