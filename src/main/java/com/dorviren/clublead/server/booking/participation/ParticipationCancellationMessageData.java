package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

/**
 * Class for sending the cancellation message to the person
 */
public class ParticipationCancellationMessageData extends EventData {

    private ParticipationTemplateData templateData;

    /**
     * ParticipationCancellationMessageData constructor that creates message data for a participation cancellation.
     *
     * @param receiver
     *            The person to notify.
     * @param templateData
     *            The data related to the cancelled participation.
     */
    public ParticipationCancellationMessageData(PersonTO receiver, ParticipationTemplateData templateData) {
        // templateData is not null-checked here. getScope and getSessionId throw
        // NullPointerException if it is null.
        super(receiver);
        this.templateData = templateData;
    }

    @Override
    public Scope getScope() {
        // The scope is the center of the booking, not of the receiver.
        return ScopeProvider.getGlobal().getCenter(templateData.getParticipation().getBookingKey());
    }

    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        data.merge(templateData);
        return data;
    }

    @Override
    public String getSessionId() {
        // The session id is the formatted participation key, so all messages about one
        // participation share it.
        return templateData.getParticipation().getParticipationKey().format();
    }

    public static ParticipationCancellationMessageData getTestInstance() {
        return new ParticipationCancellationMessageData(
                PersonTO.getDefaultTestInstance(), ParticipationTemplateData.getDefaultTestInstance());
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getTestInstance(), "Default", "") };
    }
}
