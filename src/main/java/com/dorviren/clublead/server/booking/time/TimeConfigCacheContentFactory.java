package com.dorviren.clublead.server.booking.time;

import com.dorviren.clublead.server.cache.CacheContents;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;

import java.util.Collection;
import java.util.Map;

import javax.ejb.ObjectNotFoundException;

/**
 * Loads the "TimeConfig" cache (TimeConfigCache): the stored time config with the id, as
 * TimeConfigFacadeBean.getConfig reads it; null when none is stored.
 */
public final class TimeConfigCacheContentFactory implements CacheContentFactory<Integer, TimeConfigDTO> {

	@Override
	public TimeConfigDTO lookup(Integer timeConfigId) throws CacheLoadingException {
		try {
			return TimeConfigUtil.getLocalHome().findByPrimaryKey(timeConfigId).getDTO();
		} catch (ObjectNotFoundException e) {
			return null;
		}
	}

	@Override
	public Map<Integer, TimeConfigDTO> lookup(Collection<Integer> timeConfigIds) throws CacheLoadingException {
		return CacheContents.lookupEach(this, timeConfigIds);
	}
}
