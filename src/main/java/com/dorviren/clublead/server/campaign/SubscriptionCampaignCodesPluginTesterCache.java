/*
 * Keeps the single shared instance, created when the class loads, over the cache bound under the
 * name "SubscriptionCampaignCodesPluginTester". getTester reads a campaign's codes tester by
 * subscription campaign id, and flush drops that id's entry.
 */
package com.dorviren.clublead.server.campaign;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;

public final class SubscriptionCampaignCodesPluginTesterCache {

	private final static SubscriptionCampaignCodesPluginTesterCache INSTANCE = new SubscriptionCampaignCodesPluginTesterCache();
	private final Cache<Integer, CampaignCodesPluginTester> cache;

	private SubscriptionCampaignCodesPluginTesterCache() {
		this.cache = CacheBinder.lookup("SubscriptionCampaignCodesPluginTester");
	}

	public CampaignCodesPluginTester getTester(final int subscriptionCampaignId) {
		return cache.get(subscriptionCampaignId);
	}

	public void flush(final int subscriptionCampaignId) {
		cache.flush(subscriptionCampaignId);
	}

	public static SubscriptionCampaignCodesPluginTesterCache getInstance() {
		return INSTANCE;
	}
}
