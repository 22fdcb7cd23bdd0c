/*
 * Cache loader that turns a campaign id into that campaign's receiver group tester: it wraps the
 * id in a campaign key, loads the campaign through the local home and returns only the tester, so
 * the cache holds testers, not campaigns.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;
import com.dorviren.common.campaign.SubscriptionCampaignKey;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;

/**
 * Loads the "SubscriptionCampaignPluginTester" cache (SubscriptionCampaignPluginTesterCache): the
 * receiver group tester of the subscription campaign with the id (the entity service fails when
 * there is none). A change of the campaign flushes its entry.
 */
public final class SubscriptionCampaignPluginTesterCacheContentFactory implements CacheContentFactory<Integer, ReceiverGroupPluginTester> {

	@Override
	public ReceiverGroupPluginTester lookup(Integer subscriptionCampaignId) throws CacheLoadingException {
		return SubscriptionCampaignUtil.getLocalHome().get(new SubscriptionCampaignKey(subscriptionCampaignId)).getTester();
	}
}
