/*
 * Event payload for a message about a created freeze: the receiver's base template data is merged
 * with the freeze receipt DTO.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;

public final class FreezeCreateMessageData extends EventData {
    
    private final FreezePeriodReceiptDTO dto;
    
    public FreezeCreateMessageData(final PersonTO receiver, final FreezePeriodReceiptDTO dto) {
        super(receiver);
        this.dto = dto;
    }
    
    @Override
    public Data toTemplateData() {
        final Data data = super.toTemplateData();
        data.merge(this.dto);
        return data;
    }
    
    @Override
    public String getSessionId() {
        // The session id is the freeze period's ID as a string, so messages about the same freeze
        // period share a session.
        return String.valueOf(this.dto.getFreezePeriod().getID());
    }
}
