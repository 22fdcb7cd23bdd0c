package com.dorviren.clublead.server.events;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;

/**
 * The data passed to the event plugin for this kind of event.
 */
public final class NotifyBeforeAutomaticStopOnBindingEndDateEventData extends EventData {
    /**
     * The list is kept as passed in, so later changes by the caller show up in the template data.
     */
    private List<SubscriptionDTO> subscriptions;
    private SimpleDate endDate;

    /**
     * @param receiver the person receiving the event
     * @param subscriptions the subscriptions that will be stopped on their end date
     * @param endDate the date when the subscriptions will be automatically stopped
     */
    public NotifyBeforeAutomaticStopOnBindingEndDateEventData(
            PersonTO receiver,
            List<SubscriptionDTO> subscriptions,
            SimpleDate endDate) {
        super(receiver);
        this.subscriptions = subscriptions;
        this.endDate = endDate;
    }

    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        // The subscriptions are added under the repeated name "subscription", so templates iterate
        // over them. An empty list adds no such entries.
        data.addNodes("subscription", subscriptions);
        data.addNode("endDate", endDate);
        return data;
    }

    /**
     * @return a minimal instance with default test values, including properly defaulted
     *         nested fields, appropriate to serve as an example on the client side.
     */
    public static NotifyBeforeAutomaticStopOnBindingEndDateEventData getDefaultTestInstance() {
        // One default subscription is included so that client-side examples show a non-empty list.
        return new NotifyBeforeAutomaticStopOnBindingEndDateEventData(
                PersonTO.getDefaultTestInstance(),
                Lists.newArrayList(SubscriptionDTO.getDefaultTestInstance()),
                TestDataConstants.END_DATE);
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] {
                new TestData(getDefaultTestInstance(), "Default"),
                };
    }
}
