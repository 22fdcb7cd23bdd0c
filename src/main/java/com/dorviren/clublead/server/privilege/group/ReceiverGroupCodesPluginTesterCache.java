/*
 * Process-wide singleton wrapping the cache registered under the name
 * "ReceiverGroupCodesPluginTester", which maps a receiver group id to its campaign codes tester.
 */
package com.dorviren.clublead.server.privilege.group;

import com.dorviren.clublead.server.campaign.CampaignCodesPluginTester;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;

public class ReceiverGroupCodesPluginTesterCache {
	private static final ReceiverGroupCodesPluginTesterCache INSTANCE = new ReceiverGroupCodesPluginTesterCache();

	private final Cache<Integer, CampaignCodesPluginTester> cache;
	
	/**
	 * The cache is resolved once, when the class initialises the singleton.
	 */
	private ReceiverGroupCodesPluginTesterCache() {
		cache = CacheBinder.lookup("ReceiverGroupCodesPluginTester");
	}

	public CampaignCodesPluginTester getTester(int receiverGroupId) {
		return cache.get(receiverGroupId);
	}

	/**
	 * Evicts the entry for one group id only; the testers of other groups stay cached.
	 */
	public void flush(int receiverGroupId) {
		cache.flush(receiverGroupId);
	}

	public static ReceiverGroupCodesPluginTesterCache getInstance() {
		return INSTANCE;
	}
}
