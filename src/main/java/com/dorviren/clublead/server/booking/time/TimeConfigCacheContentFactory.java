/*
 * Fills the time config cache on a miss by loading the entity with the id through TimeConfigUtil's
 * local home and returning its DTO. If no such entity exists it returns null instead of throwing.
 */
package com.dorviren.clublead.server.booking.time;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;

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
}
