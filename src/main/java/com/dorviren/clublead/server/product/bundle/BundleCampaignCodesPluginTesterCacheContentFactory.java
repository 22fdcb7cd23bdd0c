/*
 * Supplies cache entries keyed by bundle campaign id: each lookup loads the campaign through
 * BundleCampaignUtil and asks it for its campaign codes tester.
 */
package com.dorviren.clublead.server.product.bundle;

import com.dorviren.clublead.server.campaign.CampaignCodesPluginTester;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;

import javax.ejb.ObjectNotFoundException;

/**
 * Loads the "BundleCampaignCodesPluginTester" cache (BundleCampaignCodesPluginTesterCache): the
 * campaign codes tester of the bundle campaign with the id; null when there is no such bundle
 * campaign or it has no tester.
 */
public final class BundleCampaignCodesPluginTesterCacheContentFactory implements CacheContentFactory<Integer, CampaignCodesPluginTester> {

	@Override
	public CampaignCodesPluginTester lookup(Integer id) throws CacheLoadingException {
		try {
			return BundleCampaignUtil.getLocalHome().findByPrimaryKey(id).getCampaignCodeTester();
		} catch (ObjectNotFoundException e) {
			// A missing campaign yields a null entry rather than a CacheLoadingException.
			return null;
		}
	}
}
