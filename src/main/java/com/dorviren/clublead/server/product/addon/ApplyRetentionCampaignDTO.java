/*
 * Adds the receiver and the resulting subscription on top of the base event data. The session id
 * is derived from the subscription key instead of being stored.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.server.events.EventData;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

/**
 * Event data for a retention campaign applied to a subscription
 * 
 */
public final class ApplyRetentionCampaignDTO extends EventData {
	
	@Override
	public Data toTemplateData() {
		// Starts from the EventData nodes so the base fields are kept, then adds the receiver and
		// the subscription.
		Data data = super.toTemplateData();
		
		data.addNode("receiver", getReceiver());
		data.addNode("subscription", subscription);
		
		return data;
	}
	
	public ApplyRetentionCampaignDTO(PersonTO receiver, SubscriptionDTO newSubscription) {
		super(receiver);
		
		this.subscription = newSubscription;
	}
	
	/**
	 * Not final, but it is assigned only in the constructor.
	 */
	private SubscriptionDTO subscription;
	
	// For Unit tests
    public static ApplyRetentionCampaignDTO getDefaultTestInstance() {
    	return new ApplyRetentionCampaignDTO(
    			PersonTO.getDefaultTestInstance(),
    			SubscriptionDTO.getDefaultTestInstance());
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
    }
    
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .add("receiver", getReceiver())
            .add("subscription", subscription)
            .toString();
    }	
    
	// Events data will have session id
	@Override
	public String getSessionId() {
		// Computed on each call as the login-name form of the subscription key.
		return subscription.getSubscriptionKey().toLoginName();
	}
}
