/*
 * Holds one process-wide wrapper around the cache registered as BundleCampaignCodesPluginTester,
 * keyed by bundle campaign id; getTester reads the entry for a campaign id and flush asks the
 * cache to drop it.
 */
package com.dorviren.clublead.server.product.bundle;

import com.dorviren.clublead.server.campaign.CampaignCodesPluginTester;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;

/**
 * Caching of the campaign codes plugin tester. Can be flushed for a specific bundle campaign.
 */
public class BundleCampaignCodesPluginTesterCache {
    private static final BundleCampaignCodesPluginTesterCache INSTANCE = new BundleCampaignCodesPluginTesterCache();
    /**
     * The cache lookup runs once, when the singleton is built during class initialisation.
     */
    private final Cache<Integer, CampaignCodesPluginTester> cache = CacheBinder.lookup("BundleCampaignCodesPluginTester");

    private BundleCampaignCodesPluginTesterCache() {
    }

    public CampaignCodesPluginTester getTester(int bundleCampaignId) {
        return cache.get(bundleCampaignId);
    }

    public void flush(int bundleCampaignId) {
        cache.flush(bundleCampaignId);
    }

    public static BundleCampaignCodesPluginTesterCache getInstance() {
        return INSTANCE;
    }
}
