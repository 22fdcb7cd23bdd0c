/*
 * Drops cached campaign privileges for one subscription campaign, given its integer key. The key
 * is wrapped, the campaign entity is loaded, and that entity is handed to the privilege service.
 * Both services are looked up anew on each call, and the delegate holds no state.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.campaign.SubscriptionCampaign;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignEntityService;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeService;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.common.campaign.SubscriptionCampaignKey;

import org.eclipse.jdt.annotation.NonNull;

public class SubscriptionCampaignPrivilegeCacheDelegate {

	/**
	 * The campaign is loaded through a method marked non-null, and its result is passed on without
	 * a check.
	 */
	public void invalidateCache(Integer campaignKey) {
		SubscriptionCampaign campaign = getSubscriptionCampaign(new SubscriptionCampaignKey(campaignKey));
		invalidateCacheFor(campaign);
	}

	private static void invalidateCacheFor(SubscriptionCampaign campaign) {
		SubscriptionCampaignPrivilegeService subscriptionCampaignPrivilegeService = ServiceLookup.byType(SubscriptionCampaignPrivilegeService.class);
		subscriptionCampaignPrivilegeService.invalidateCache(campaign);
	}

	private static @NonNull SubscriptionCampaign getSubscriptionCampaign(SubscriptionCampaignKey campaignKey) {
		SubscriptionCampaignEntityService subscriptionCampaignEntityService = ServiceLookup.byType(SubscriptionCampaignEntityService.class);
		return subscriptionCampaignEntityService.get(campaignKey);
	}
}
