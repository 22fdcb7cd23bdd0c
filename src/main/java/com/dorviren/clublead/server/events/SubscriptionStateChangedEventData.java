/*
 * Event data for a subscription moving from one state to another, read by the state-changed
 * plugin's filter and by message templates. It holds the subscription, the old and new state, the
 * new sub-state, a global id and the product. toTemplateData adds all of these except the
 * sub-state as nodes on top of the base event data. The filter reads the getters for states,
 * sub-state and product, and getSessionId keys the event to the subscription's login name.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class SubscriptionStateChangedEventData extends EventData {

    private final SubscriptionDTO subscriptionDTO;

    private final SubscriptionState oldState;

    private final SubscriptionSubState newSubState;

    private final SubscriptionState newState;

    private final String globalId;

    private final SimpleProductDTO simpleProductDTO;

    public SubscriptionStateChangedEventData(SubscriptionDTO subscriptionDTO, PersonTO receiver, SubscriptionState oldState, SubscriptionState newState, SubscriptionSubState newSubState, String globalId, SimpleProductDTO simpleProductDTO) {
        // The receiver goes only to the base class; this class keeps no separate person field.
        super(receiver);
        this.subscriptionDTO = subscriptionDTO;
        this.oldState = oldState;
        this.newState = newState;
        this.newSubState = newSubState;
        this.globalId = globalId;
        this.simpleProductDTO = simpleProductDTO;
    }

    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        data.addNode("oldState", oldState);
        data.addNode("newState", newState);
        data.addNode("globalId", globalId);
        data.addNode("simpleProductDTO", simpleProductDTO);
        // The subscription is published under the node name "subscription", the same name the sale
        // event data uses.
        data.addNode("subscription",subscriptionDTO);
        return data;
    }

    public static SubscriptionStateChangedEventData getDefaultTestInstance() {
        // Describes a CREATED to ACTIVE transition with sub-state NONE, so it passes a
        // state-changed filter whose state lists are empty or contain those values.
        return new SubscriptionStateChangedEventData(SubscriptionDTO.getDefaultTestInstance(),
                PersonTO.getDefaultTestInstance(),
                SubscriptionState.CREATED,
                SubscriptionState.ACTIVE,
                SubscriptionSubState.NONE,
                "CASH_12M", SimpleProductDTO.getDefaultTestInstance());
    }

    public static TestData[] getTestDataInstances() {
        // Each entry wraps a separately built default instance, and the two entries differ only in
        // their labels.
        return new TestData[]{new TestData(getDefaultTestInstance(), "Testdata 1"), new TestData(getDefaultTestInstance(), "Testdata 2")};
    }

    public SimpleProductDTO getSimpleProductDTO() {
        return simpleProductDTO;
    }

    /**
     * Get the old state the subscription had
     *
     * @return old state
     */
    public SubscriptionState getOldState() {
        return oldState;
    }

    /**
     * Get the new state the subscription has changed to
     *
     * @return new State
     */
    public SubscriptionState getNewState() {
        return newState;
    }

    /**
     * Id of the relevant global subscription type
     *
     * @return global subscription type id
     */
    public String getGlobalId() {
        return globalId;
    }

    /**
     * Get the subscription that was changed
     *
     * @return subscription that changed
     */
    public SubscriptionDTO getSubscription() {
        return subscriptionDTO;
    }

    @Override
    public String getSessionId() {
        // Uses the subscription key's login name, as the sale event data does, so events for one
        // subscription share a session id.
        return subscriptionDTO.getSubscriptionKey().toLoginName();
    }

    public SubscriptionSubState getNewSubState() {
        return newSubState;
    }
}
