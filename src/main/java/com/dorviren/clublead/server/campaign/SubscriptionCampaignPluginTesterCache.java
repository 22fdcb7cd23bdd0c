package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;

/**
 * Process-wide singleton created when the class loads. Instances are reached only through
 * getInstance.
 */
public final class SubscriptionCampaignPluginTesterCache {

  private static final SubscriptionCampaignPluginTesterCache INSTANCE = new SubscriptionCampaignPluginTesterCache();

  private final Cache<Integer, ReceiverGroupPluginTester> cache;

  /**
   * Creates the cache. Should only be called once because this is a singleton.
   */
  private SubscriptionCampaignPluginTesterCache() {
    // Unchecked cast. The named cache must hold ReceiverGroupPluginTester values under Integer
    // keys, or callers of getTester fail with ClassCastException.
    this.cache = CacheBinder.lookup("SubscriptionCampaignPluginTester");
  }

  /**
   * @param statupCampaignId The id of the subscription campaign.
   * @return The cached plugin tester for the given subscription campaign id.
   */
  public ReceiverGroupPluginTester getTester(final int statupCampaignId) {
    return cache.get(statupCampaignId);
  }

  /**
   * Flushes the cached plugin tester and campaign codes plugin tester for a campaign.
   * @param subscriptionCampaignId Id to flush.
   */
  public void flush(final int subscriptionCampaignId) {
    // Both tester caches for the campaign are cleared together, so neither keeps a tester built
    // from outdated campaign settings.
    cache.flush(subscriptionCampaignId);
    SubscriptionCampaignCodesPluginTesterCache.getInstance().flush(subscriptionCampaignId);
  }

  /**
   * @return An instance of this singleton cache.
   */
  public static SubscriptionCampaignPluginTesterCache getInstance() {
    return INSTANCE;
  }

}
