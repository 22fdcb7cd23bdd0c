/*
 * Builds the template data for an event message about newly created recurring participations, sent
 * to one receiver. The constructor requires a non-empty list of participation template data and
 * takes the activity from the first entry's booking. toTemplateData adds the list, the creator and
 * that activity on top of the base event data. The static methods give a one-entry default
 * instance for template tests.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.events.EventData;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.util.Arrays;
import java.util.List;

public class RecurringParticipationsCreationMessageData extends EventData
{
    private List<ParticipationTemplateData> templateDatas;
    private SimplePersonDTO creator;
    private final SimpleActivityDTO activity;

    public RecurringParticipationsCreationMessageData(PersonTO receiver, List<ParticipationTemplateData> templateDatas, SimplePersonDTO creator)
    {
        super(receiver);
        this.creator = creator;
        // Throws IllegalArgumentException for a null or empty list, and this check must run before
        // the get(0) two lines below.
        Preconditions.checkArgument(templateDatas != null && !templateDatas.isEmpty(), "There should be at least one participation");
        this.templateDatas = templateDatas;
        // Only the first entry decides the activity, so if the entries cover two different
        // activities, the message shows the first entry's activity.
        this.activity = templateDatas.get(0).getBookingData().getBooking().getActivity();
    }

    public SimpleActivityDTO getActivity()
    {
        return activity;
    }

    public List<ParticipationTemplateData> getTemplateDatas()
    {
        return templateDatas;
    }

    @Override
    public Data toTemplateData()
    {
        // Extends the data built by EventData rather than starting from an empty node set.
        Data data = super.toTemplateData();
        data.addNodes("participation", templateDatas);
        data.addNode("creator", creator);
        data.addNode("activity", activity);
        return data;
    }

    public static RecurringParticipationsCreationMessageData getDefaultTestInstance()
    {
        // Passes a one-element list so that the constructor's non-empty check passes.
        return new RecurringParticipationsCreationMessageData(PersonTO.getDefaultTestInstance(), Arrays.asList(ParticipationTemplateData.getDefaultTestInstance()), SimplePersonDTO.getDefaultTestInstance());
    }

    public static TestData[] getTestDataInstances()
    {
        return new TestData[] { new TestData(RecurringParticipationsCreationMessageData.getDefaultTestInstance(), "Default", "") };
    }
}
