package com.dorviren.clublead.client.base.searchcomponent;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.appframework.server.DataCache;

/**
 * Provides the center of the client during login, i.e. the local installation.
 *
 */
public class LocalCenterProvider implements ICenterProvider {

	@Override
	public CenterInfo getCenter() {
		// Always the login center from DataCache, independent of any field.
		return DataCache.getCenter();
	}

}
