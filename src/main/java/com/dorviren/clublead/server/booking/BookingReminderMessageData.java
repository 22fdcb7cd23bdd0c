/*
 * Reminder event payload for one receiver about a booking participation. The scope and the session
 * id are both taken from the booking inside the participation template data. Template rendering
 * starts from the base event data and merges the participation data into it.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.participation.ParticipationTemplateData;
import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;

public class BookingReminderMessageData extends EventData {
    private final ParticipationTemplateData templateData;

    public BookingReminderMessageData(PersonTO receiver, ParticipationTemplateData templateData) {
        super(receiver);
        this.templateData = templateData;
    }

    @Override
    public Scope getScope() {
        // The scope is the center of the booking that the template data wraps.
        return templateData.getBookingData().getBooking().getCenter();
    }

    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        // Merging after the base data is built places participation and booking fields alongside
        // the receiver data in one Data tree.
        data.merge(templateData);
        return data;
    }

    @Override
    public String getSessionId() {
        // The session id is the booking key rendered as a booking name, so every reminder for the
        // same booking shares one id.
        return templateData.getBookingData().getBooking().getKey().toBookingName();
    }
    
    public boolean isOnWaitingList() {
        // This method returns false when the template data or its participation is null.
        return templateData != null && templateData.getParticipation() != null 
                && templateData.getParticipation().isOnWaitingList();
    }
    
}
