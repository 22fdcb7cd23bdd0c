/*
 * Loads one subscription campaign through its local home and asks it for its campaign codes
 * tester. The tester is null when the campaign has no codes plugin.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.common.campaign.SubscriptionCampaignKey;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;

/**
 * Loads the "SubscriptionCampaignCodesPluginTester" cache (SubscriptionCampaignCodesPluginTesterCache):
 * the campaign codes tester of the subscription campaign with the id, null when the campaign has
 * none (the entity service fails when there is no such campaign). A change of the campaign flushes
 * its entry.
 */
public final class SubscriptionCampaignCodesPluginTesterCacheContentFactory implements CacheContentFactory<Integer, CampaignCodesPluginTester> {

	@Override
	public CampaignCodesPluginTester lookup(Integer subscriptionCampaignId) throws CacheLoadingException {
		// The Integer key is unboxed for the campaign key, so a null key cannot be looked up.
		return SubscriptionCampaignUtil.getLocalHome().get(new SubscriptionCampaignKey(subscriptionCampaignId)).getCampaignCodeTester();
	}
}
