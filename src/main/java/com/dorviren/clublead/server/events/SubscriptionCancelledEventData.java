/*
 * Event data for a cancelled subscription, holding the receiving person, the subscription and the
 * cancellation result. toTemplateData takes the parent's template data and adds the subscription
 * and result as named nodes for templates. The session id comes from the subscription key's login
 * name. Static helpers build a default test instance from the default test instances of the
 * related types.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.subscription.SubscriptionCancellationResultDTO;

import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.util.Arrays;

public class SubscriptionCancelledEventData extends EventData
{

    private SubscriptionDTO subscription;
    private SubscriptionCancellationResultDTO cancellationResult;

    /**
     * Create a new instance of the {@link SubscriptionCancelledEventData} class.
     *
     * @param receiver the person connected to the sending event.
     * @param subscription the cancelled subscription related to the sending event.
     * @param cancellationResult the result of the cancellation.
     */
    public SubscriptionCancelledEventData(
            PersonTO receiver,
            SubscriptionDTO subscription,
            SubscriptionCancellationResultDTO cancellationResult)
    {
        super(receiver);
        this.cancellationResult = cancellationResult;
        this.subscription = subscription;
    }

    @Override
    public dk.talnotia.eclub.templates.Data toTemplateData()
    {

        // Starts from the parent's data rather than a new one, so whatever the base class adds is
        // kept. The two node names below are the names templates use to reach these values.
        dk.talnotia.eclub.templates.Data data = super.toTemplateData();
        data.addNode("subscription", subscription);
        data.addNode("cancellationResult", cancellationResult);
        return data;
    }

    @Override
    public String getSessionId()
    {
        // The constructor does not check subscription, so a null subscription leads to a
        // NullPointerException here.
        return subscription.getSubscriptionKey().toLoginName();
    }

    public static SubscriptionCancelledEventData getDefaultTestInstance()
    {

        // The test result holds a single default credit note and passes null as its second
        // argument.
        SubscriptionCancellationResultDTO subscriptionCancellationResultDTO = new SubscriptionCancellationResultDTO(
                Arrays.asList(CreditNoteDTO.getDefaultTestInstance()),
                null);

        return new SubscriptionCancelledEventData(
                PersonTO.getDefaultTestInstance(),
                SubscriptionDTO.getDefaultTestInstance(),
                subscriptionCancellationResultDTO);

    }

    public static TestData[] getTestDataInstances()
    {
        // Returns one entry that wraps the default instance, with a label and an empty third
        // argument.
        return new TestData[] { new TestData(getDefaultTestInstance(),
                "Default test instance",
                "") };

    }

}
