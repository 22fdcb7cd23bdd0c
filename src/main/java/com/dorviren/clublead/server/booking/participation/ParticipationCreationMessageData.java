/*
 * Bundles the data for the message sent when a participation is created: the receiver, the
 * participation's template data, the person who created it and any extra staff receivers.
 * toTemplateData builds the message content. getScope and getSessionId both read the participation
 * inside the template data, so that data must be set and hold a participation.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.messaging.DefaultStaffReceiversMessageProvider;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Class for sending the creation message to the person
 */
public class ParticipationCreationMessageData extends EventData implements DefaultStaffReceiversMessageProvider {
    private final List<PersonTO> additionalStaffReceivers;
    private final SimplePersonDTO creator;
    private final ParticipationTemplateData templateData;

    /**
     * ParticipationCreationMessageData constructor that creates message data for a participation creation.
     *
     * @param receiver
     *            The person to notify.
     * @param templateData
     *            The data related to the created participation.
     * @param additionalStaffReceivers
     *            additional staff receivers
     */
    public ParticipationCreationMessageData(PersonTO receiver, ParticipationTemplateData templateData,
        SimplePersonDTO creator, @NonNull List<PersonTO> additionalStaffReceivers) {
        super(receiver);
        // Stored without copying, so getAdditionalStaffReceivers returns the same list instance
        // the caller passed in.
        this.additionalStaffReceivers = additionalStaffReceivers;
        this.templateData = templateData;
        this.creator = creator;
    }

    @Override
    public Data toTemplateData() {
        // Order matters: the base receiver data comes first, then the participation template data
        // is merged in, and the "creator" node is added last.
        Data data = super.toTemplateData();
        data.merge(templateData);
        data.addNode("creator", creator);
        return data;
    }

    /**
     * @return the activity of the booking
     */
    public SimpleActivityDTO getActivity() {
        // There are no null checks along this chain, so the template data must carry booking data
        // with a booking.
        return templateData.getBookingData().getBooking().getActivity();
    }

    /**
     * @return Get the participation
     */
    public ParticipationDTO getParticipation() {
        return templateData.getParticipation();
    }

    @Override
    public Scope getScope() {
        // The scope is the center looked up from the participation's booking key, not from the
        // receiver.
        return ScopeProvider.getGlobal().getCenter(templateData.getParticipation().getBookingKey());
    }

    @Override
    public String getSessionId() {
        // Derived from the participation key, so every message about the same participation gets
        // the same session id.
        return templateData.getParticipation().getParticipationKey().format();
    }

    public static ParticipationCreationMessageData getDefaultTestInstance() {
        return new ParticipationCreationMessageData(
                PersonTO.getDefaultTestInstance(),
                ParticipationTemplateData.getDefaultTestInstance(),
                SimplePersonDTO.getDefaultTestInstance(),
                Collections.emptyList());
    }

    public static TestData[] getTestDataInstances() {
        // One "Default" sample built from default test objects, with an empty list of additional
        // staff receivers.
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default", "") };
    }

    @Override
    public List<PersonTO> getAdditionalStaffReceivers() {
        return additionalStaffReceivers;
    }
}
