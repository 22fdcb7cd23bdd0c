/*
 * Carries the data for a change of a subscription's binding end date into templates. The receiver
 * goes to the EventData base, and toTemplateData adds the old and new dates, the subscription and
 * the product to the base's template data under fixed node names. Static factories build a test
 * instance from default test objects, and getSessionId groups events by the subscription's login
 * name.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

public class BindingEndDateChangedEventData extends EventData {

    private SimpleDate oldBindingDate;
    private SimpleDate newBindingDate;
    private SubscriptionDTO subscriptionDTO;
    private SimpleProductDTO simpleProductDTO;

    public BindingEndDateChangedEventData(PersonTO receiver, SimpleDate oldBindingDate,
            SimpleDate newBindingDate, SubscriptionDTO subscriptionDTO, SimpleProductDTO simpleProductDTO) {
        super(receiver);
        this.oldBindingDate = oldBindingDate;
        this.newBindingDate = newBindingDate;
        this.subscriptionDTO = subscriptionDTO;
        this.simpleProductDTO = simpleProductDTO;
    }

    @Override
    public Data toTemplateData() {
        // Starts from the base data, so the receiver's nodes come first and these four nodes are
        // added beside them.
        Data data = super.toTemplateData();
        data.addNode("oldBindingDate", oldBindingDate);
        data.addNode("newBindingDate", newBindingDate);
        data.addNode("subscriptionDTO", subscriptionDTO);
        data.addNode("simpleProductDTO", simpleProductDTO);
        return data;
    }

    public static BindingEndDateChangedEventData getDefaultTestInstance() {
        // Both dates use the same test constant, so the test instance shows no difference between
        // the old and new binding date.
        return new BindingEndDateChangedEventData(PersonTO.getDefaultTestInstance(),
                TestDataConstants.SIMPLE_DATE,
                TestDataConstants.SIMPLE_DATE,
                SubscriptionDTO.getDefaultTestInstance(),
                SimpleProductDTO.getDefaultTestInstance());
    }

    public static TestData[] getTestDataInstances() {
        // A single test entry that wraps the default instance, with an empty string as its last
        // argument.
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
    }

    @Override
    public String getSessionId() {
        // Every event for the same subscription gets the same session id; a null subscription or
        // key throws a NullPointerException here.
        return subscriptionDTO.getSubscriptionKey().toLoginName();
    }
}
