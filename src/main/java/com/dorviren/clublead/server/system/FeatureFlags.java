/*
 * Answers whether a feature flag is set globally or for one center, reading it from system
 * properties.
 */
package com.dorviren.clublead.server.system;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;

public interface FeatureFlags {
	
	/**
	 * Each call returns a fresh reader over the current provider.
	 */
	static FeatureFlags instance() {
		return new SystemPropertyFeatureFlags(
								SystemPropertyProviderUtil.provider());
	}

	boolean isSet(FeatureFlag featureFlag);

	boolean isSetForCenter(FeatureFlag featureFlag, CenterKey centerKey);
}
