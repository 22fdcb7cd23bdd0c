/*
 * Event payload for an add-on change. It carries the member (through the base class), the member's
 * subscriptions and the changed add-on. toTemplateData extends the base template data with one
 * "subscription" node per subscription and a "changedAddon" node. The session id comes from the
 * changed add-on's key, so events about the same add-on share a session id. Static helpers supply
 * sample instances built from each DTO's default test instance.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.util.Arrays;
import java.util.Collection;

public class AddonChangeEventData extends EventData {

    private final Collection<SubscriptionDTO> subscriptions;
    private final SubscriptionAddonDTO changedAddon;

    public AddonChangeEventData(PersonTO member, Collection<SubscriptionDTO> subscriptions,
            SubscriptionAddonDTO changedAddon) {
        super(member);
        this.subscriptions = subscriptions;
        this.changedAddon = changedAddon;
    }

    public Collection<SubscriptionDTO> getSubscriptions() {
        return subscriptions;
    }

    public SubscriptionAddonDTO getChangedAddon() {
        return changedAddon;
    }

    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        // addNodes adds the collection under the repeated name "subscription", in singular form.
        data.addNodes("subscription", subscriptions);
        data.addNode("changedAddon", changedAddon);
        return data;
    }

    public static AddonChangeEventData getDefaultTestInstance() {
        return new AddonChangeEventData(PersonTO.getDefaultTestInstance(),
                Arrays.asList(SubscriptionDTO.getDefaultTestInstance()), SubscriptionAddonDTO.getDefaultTestInstance());
    }

    public static TestData[] getTestDataInstances() {
        // Exposes the default sample as a single test case labelled "Default".
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default") };
    }

    @Override
    public String getSessionId() {
        // Calls getKey on changedAddon directly, so an instance built with a null add-on throws
        // NullPointerException here.
        return changedAddon.getKey().toString();
    }

}
