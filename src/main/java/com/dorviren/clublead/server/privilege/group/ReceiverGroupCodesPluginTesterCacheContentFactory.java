/*
 * Fills the per-group campaign codes tester cache by receiver group id, reading the group through
 * the local home; ReceiverGroupCacheServiceBean.invalidate flushes an entry by the group key.
 */
package com.dorviren.clublead.server.privilege.group;

import com.dorviren.clublead.server.campaign.CampaignCodesPluginTester;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;

import javax.ejb.ObjectNotFoundException;

/**
 * Loads the "ReceiverGroupCodesPluginTester" cache (ReceiverGroupCodesPluginTesterCache): the
 * campaign codes tester of the receiver group with the id; null when there is no such receiver
 * group or it has no tester.
 */
public final class ReceiverGroupCodesPluginTesterCacheContentFactory implements CacheContentFactory<Integer, CampaignCodesPluginTester> {

	@Override
	public CampaignCodesPluginTester lookup(Integer id) throws CacheLoadingException {
		try {
			return ReceiverGroupUtil.getLocalHome().findByPrimaryKey(id).getCampaignCodeTester();
		} catch (ObjectNotFoundException e) {
			return null;
		}
	}
}
