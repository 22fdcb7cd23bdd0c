package com.dorviren.clublead.server.campaign;

import com.dorviren.common.campaign.SubscriptionCampaignKey;

import dk.talnotia.eclub.subscription.Subscription;

import javax.ejb.Local;

/**
 * A local EJB view, so it can only be called from inside the same application.
 */
@Local
public interface RetentionCampaignLimitationService {

	/**
	 * Validates the given retention campaign against the subscription.
	 * 
	 * @param subscription
	 * @param campaignKey
	 * @throws RetentionCampaignAlreadyAppliedException
	 */
	void validateCampaignAppliedToSubscription(Subscription subscription, SubscriptionCampaignKey campaignKey) throws RetentionCampaignAlreadyAppliedException;
	
}
