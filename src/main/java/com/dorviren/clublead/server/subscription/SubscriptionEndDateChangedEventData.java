/*
 * Event payload for a moved subscription end date, carrying the old and new dates and the
 * subscription alongside the receiving person held by EventData. toTemplateData builds on the base
 * template data and adds the three values under fixed node names. getSessionId derives a session
 * id from the subscription key.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.events.EventData;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

public class SubscriptionEndDateChangedEventData extends EventData {
    private final SimpleDate oldEndDate;
    private final SimpleDate newEndDate;
    private final SubscriptionDTO subscriptionDTO;

    public SubscriptionEndDateChangedEventData(PersonTO receiver, SimpleDate oldEndDate, SimpleDate newEndDate, SubscriptionDTO subscriptionDTO) {
        super(receiver);
        this.oldEndDate = oldEndDate;
        this.newEndDate = newEndDate;
        this.subscriptionDTO = subscriptionDTO;
    }

    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        // Templates must refer to these values by the node names subscription, oldEndDate and
        // newEndDate; renaming them changes what templates can read.
        data.addNode("subscription", subscriptionDTO);
        data.addNode("oldEndDate", oldEndDate);
        data.addNode("newEndDate", newEndDate);
        return data;
    }

    public SimpleDate getOldEndDate() {
        return oldEndDate;
    }

    public SimpleDate getNewEndDate() {
        return newEndDate;
    }

    public SubscriptionKey getSubscriptionKey() {
        // Returns null rather than throwing when no subscription is held.
        return subscriptionDTO == null ? null : subscriptionDTO.getSubscriptionKey();
    }

    public SubscriptionDTO getSubscriptionDTO() {
        return subscriptionDTO;
    }

    @Override
    public String getSessionId() {
        // Unlike getSubscriptionKey this has no null guard, so it requires a non-null
        // subscriptionDTO.
        return subscriptionDTO.getSubscriptionKey().toLoginName();
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("oldEndDate", oldEndDate).add("newEndDate", newEndDate).add("subscription", subscriptionDTO).toString();
    }

    public static SubscriptionEndDateChangedEventData getDefaultTestInstance() {
        // Uses the same test date for both the old and the new end date.
        return new SubscriptionEndDateChangedEventData(PersonTO.getDefaultTestInstance(), TestDataConstants.SIMPLE_DATE, TestDataConstants.SIMPLE_DATE,
                SubscriptionDTO.getDefaultTestInstance());
    }

    public static TestData[] getTestDataInstances() {
        // One-element array wrapping the default instance.
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
    }
}
